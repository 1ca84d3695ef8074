/*
 * Stands in for a locked command: whatever the arguments, the sender gets a red notice that the
 * command is disabled.
 */
package es.lorbetor.CommandLock;

import net.md_5.bungee.api.CommandSender;
import net.md_5.bungee.api.chat.TextComponent;
import net.md_5.bungee.api.plugin.Command;
import net.md_5.bungee.event.EventHandler;
import net.md_5.bungee.event.EventPriority;

public class CommandHandler extends Command {
	public CommandHandler(String command) {
		// Only the name is passed, so no permission or aliases apply to the locked command.
		super(command);
	}
	@EventHandler(priority = EventPriority.HIGHEST)
	public void execute(CommandSender cmdSender, String[] args) {
		TextComponent msg = new TextComponent("This command has been disabled by an administrator.");
		msg.setColor(net.md_5.bungee.api.ChatColor.RED);
		cmdSender.sendMessage(msg);
		return;
	}
}
