/*
 * Loads the built plug-in into a mocked proxy once, then checks its commands by dispatching lines
 * as a mocked sender. run grants or denies every permission check and returns the sender's
 * messages joined together, or null when no command matched the line. A lock is checked by whether
 * a later unpermitted run of that name gets the disabled message.
 */
package es.lorbetor.CommandLock;

import static org.junit.Assert.*;
import static org.mockito.Mockito.*;

import java.io.File;
import java.util.logging.Logger;
import net.md_5.bungee.api.*;
import net.md_5.bungee.api.chat.BaseComponent;
import net.md_5.bungee.api.plugin.PluginManager;
import org.junit.Test;

public class CommandLockTest {
	static final String DISABLED = ChatColor.RED + "This command has been disabled by an administrator.";
	static final PluginManager plugins;
	static {
		ProxyServer proxy = mock(ProxyServer.class, RETURNS_DEEP_STUBS);
		when(proxy.getLogger()).thenReturn(Logger.getGlobal());
		plugins = new PluginManager(proxy);
		when(proxy.getPluginManager()).thenReturn(plugins);
		ProxyServer.setInstance(proxy);
		// The plug-in is found as a jar in the target folder, so it must be packaged there before
		// these tests run.
		plugins.detectPlugins(new File("target"));
		plugins.loadPlugins();
		plugins.enablePlugins();
	}

	// What the sender is told, or null for no command.
	String run(String line, boolean permitted) {
		CommandSender sender = mock(CommandSender.class);
		when(sender.hasPermission(anyString())).thenReturn(permitted);
		StringBuilder told = new StringBuilder();
		// Legacy text keeps colour codes, so the expected strings start with ChatColor.RED.
		doAnswer(call -> told.append(call.<BaseComponent>getArgument(0).toLegacyText())).when(sender).sendMessage(any(BaseComponent.class));
		return plugins.dispatchCommand(sender, line) ? told.toString() : null;
	}

	@Test
	public void enablingRegistersBothCommandsWithAliases() {
		for (String name : "commandlock cdlock lock cl commandunlock cdunlock unlock cunl unl".split(" ")) {
			// Only the unlock names contain unl.
			assertEquals(ChatColor.RED + (name.contains("unl") ? "Error" : "You need to specify a command."), run(name, true));
		}
	}

	@Test
	public void lockAndUnlock() {
		run("commandlock a b", true);
		assertEquals(DISABLED, run("a", false));
		run("commandunlock a", true);
		assertNull(run("a", true));
		assertEquals(DISABLED, run("b", false));
	}

	@Test
	public void aliasNamesAndSendersWithoutPermissionLockNothing() {
		// Locking stops at CL, an alias of the lock command matched regardless of case, so c is
		// locked but d, after it, is not.
		assertEquals(ChatColor.RED + "You can't lock this command.", run("lock c CL d", true));
		assertEquals(run("cl cl", true), run("cl CommandLock", true));
		assertEquals(DISABLED, run("c", false));
		assertNull(run("d", false));
		run("lock e", false);
		assertNull(run("e", true));
		run("unlock c", false);
		assertEquals(DISABLED, run("c", false));
	}
}
