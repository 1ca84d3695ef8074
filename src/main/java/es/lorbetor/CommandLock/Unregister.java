/*
 * Lifts locks set by Register, under the commandlock.unlock permission: each argument goes to the
 * plugin manager's unregisterCommand wrapped in a new CommandHandler of that name. With no
 * arguments, the sender only gets a red error.
 */
package es.lorbetor.CommandLock;

import net.md_5.bungee.api.CommandSender;
import net.md_5.bungee.api.chat.TextComponent;
import net.md_5.bungee.api.plugin.Command;

public class Unregister extends Command {
    
	private Main plugin = Main.getInstance();
	
	public Unregister() {
		super("commandunlock","commandlock.unlock",new String[]{"cdunlock", "unlock", "cunl", "unl"} );
	}
	
	public void execute(CommandSender cmdSender, String[] args) {
		if(args.length >= 1) {
			for(int i = 0; i < args.length; i++) {
				plugin.getProxy().getPluginManager().unregisterCommand(new CommandHandler(args[i])); 
			}
		}
		else {
			TextComponent error = new TextComponent("Error");
			error.setColor(net.md_5.bungee.api.ChatColor.RED);
			cmdSender.sendMessage(error);
		}
	}
	
}
