/*
 * Enabling stores this plug-in for the static getter, which returns null until then, and registers
 * the Register and Unregister commands with the proxy.
 */
package es.lorbetor.CommandLock;

import net.md_5.bungee.api.plugin.Plugin;

public class Main extends Plugin {
	private static Main instance;
	public static Main getInstance() {
		return instance;
	}
	@Override
	public void onEnable() {
		instance = this;
		getProxy().getPluginManager().registerCommand(this, new Register());
		getProxy().getPluginManager().registerCommand(this, new Unregister());
	}
}
