// A stand-in for the BungeeCord proxy: enables the plug-in jars of a folder, runs each input line as a command.
import static org.mockito.Mockito.*;

import java.io.File;
import java.util.*;
import java.util.logging.*;
import net.md_5.bungee.api.*;
import net.md_5.bungee.api.chat.BaseComponent;
import net.md_5.bungee.api.plugin.PluginManager;

public class Proxy {
	public static void main(String[] args) {
		ProxyServer proxy = mock(ProxyServer.class, RETURNS_DEEP_STUBS);
		when(proxy.getLogger()).thenReturn(Logger.getGlobal());
		PluginManager plugins = new PluginManager(proxy);
		when(proxy.getPluginManager()).thenReturn(plugins);
		ProxyServer.setInstance(proxy);
		plugins.detectPlugins(new File(args[0]));
		plugins.loadPlugins();
		plugins.enablePlugins();
		CommandSender console = mock(CommandSender.class);
		when(console.hasPermission(anyString())).thenReturn(true);
		doAnswer(call -> System.out.printf("%s%n", call.<BaseComponent>getArgument(0).toPlainText())).when(console).sendMessage(any(BaseComponent.class));
		for (Scanner in = new Scanner(System.in); in.hasNextLine();) {
			String line = in.nextLine();
			if (!plugins.dispatchCommand(console, line)) {
				System.out.println("No such command: " + line);
			}
		}
	}
}
