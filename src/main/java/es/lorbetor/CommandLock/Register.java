package es.lorbetor.CommandLock;

import java.util.Arrays;

import net.md_5.bungee.api.CommandSender;
import net.md_5.bungee.api.chat.TextComponent;
import net.md_5.bungee.api.plugin.Command;

/**
 * Locks each command named in its arguments, guarded by the commandlock.lock permission.
 */
public class Register extends Command {

	static String[] aliases = {"cdlock","lock","cl"};
	private Main plugin = Main.getInstance();
	public Register() {
		super("commandlock","commandlock.lock",aliases);
	}
	
	public void execute(CommandSender cmdSender, String[] args) {
		if(args.length >= 1) {
			for(int i = 0; i < args.length; i++) {
				// Its own names, in any case, are refused, and the loop stops there, so arguments
				// before it stay locked and later ones are never reached.
				if(Arrays.asList(aliases).contains(args[i].toLowerCase()) || args[i].equalsIgnoreCase(getName())) {
					TextComponent error = new TextComponent("You can't lock this command.");
					error.setColor(net.md_5.bungee.api.ChatColor.RED);
					cmdSender.sendMessage(error);
					return;
				}
				// Each argument gets its own handler, so "/lock a b" locks both.
				plugin.getProxy().getPluginManager().registerCommand(plugin, new CommandHandler(args[i])); 
			}
		}
		else {
			TextComponent error = new TextComponent("You need to specify a command.");
			error.setColor(net.md_5.bungee.api.ChatColor.RED);
			cmdSender.sendMessage(error);
		}
	}
	
}
