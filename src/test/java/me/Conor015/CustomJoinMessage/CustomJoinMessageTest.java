/*
 * Loads the plug-in into the test Server for each test, over a fresh temporary plugins folder, and
 * prints every message into a byte buffer as "[sender] text" lines. Each test then types join and
 * command lines and compares the lines printed. Reading the buffer also empties it, so each list
 * holds only what the last step printed.
 */
package me.Conor015.CustomJoinMessage;

import static org.junit.Assert.assertEquals;

import java.io.ByteArrayOutputStream;
import java.io.PrintStream;
import java.nio.file.Files;
import java.nio.file.Path;
import java.util.Arrays;
import java.util.List;
import org.bukkit.Server;
import org.junit.Before;
import org.junit.Rule;
import org.junit.Test;
import org.junit.rules.TemporaryFolder;

public class CustomJoinMessageTest {
	@Rule
	public TemporaryFolder folder = new TemporaryFolder();
	private final ByteArrayOutputStream out = new ByteArrayOutputStream();
	private Server server;
	private Path config;
	private List<String> greeting;

	@Before
	public void enable() throws Exception {
		// Autoflush makes each println reach the buffer at once, and UTF-8 keeps the § colour sign
		// intact when it is read back.
		server = new Server(new PrintStream(out, true, "UTF-8"));
		server.enable(folder.getRoot(), getClass().getClassLoader());
		greeting = said();
		config = folder.getRoot().toPath().resolve("CustomJoinMessage/config.yml");
	}

	private List<String> said() throws Exception {
		// An empty buffer still gives one empty string, since splitting an empty string yields a
		// one-element array.
		List<String> lines = Arrays.asList(out.toString("UTF-8").split("\n"));
		out.reset();
		return lines;
	}

	private List<String> run(String line) throws Exception {
		server.line(line);
		return said();
	}

	@Test
	public void enableGreetsAndWritesTheConfigKeepingTheUsersValues() throws Exception {
		assertEquals(Arrays.asList("[console] §6{CustomJoinMessage}§a has been enabled!"), greeting);
		Files.write(config, "Footer: Mine\n".getBytes());
		// A second enable over the same folder keeps the user's Footer and adds the bundled
		// defaults after it.
		enable();
		List<String> lines = Files.readAllLines(config);
		assertEquals(Arrays.asList("Footer: Mine", "Header: '&6&lWelcome'"), lines.subList(0, 2));
		assertEquals(6, lines.size());
	}

	@Test
	public void joinSendsTheBlockWithColoursThenTheName() throws Exception {
		// The player's name is printed as typed, so &c stays raw while the codes from the config
		// turn into §.
		assertEquals(Arrays.asList("[&c] ", "[&c] §6§lWelcome", "[&c] ", "[&c] §aHello, &c!", "[&c] ",
				"[&c] §eWebsite: §fexample.com", "[&c] §eStore: §fstore.example.com",
				"[&c] §eDiscord: §fdiscord.gg/example", "[&c] ", "[&c] §6§lEnjoy your stay", "[&c] "), run("join &c"));
	}

	@Test
	public void reloadAppliesTheFileToTheNextJoin() throws Exception {
		// Words after the name become the player's permissions; Guest has none.
		run("join Op JoinRL.use");
		run("join Guest");
		Files.write(config, "Header: '&LNew'\n".getBytes());
		assertEquals(Arrays.asList("[Op] §6[CustomJoinMessage]§a: has been Reloaded!"), run("Op JoinRL"));
		// Index 1 is the header line of the join block, and the uppercase &L in the file comes out
		// as §l.
		assertEquals("[Late] §lNew", run("join Late").get(1));
		assertEquals(Arrays.asList("[Guest] §6[CustomJoinMessage]§c: You do not have permission to use this commmand!"),
				run("Guest JoinRL"));
		assertEquals(Arrays.asList("[console] §6[CustomJoinMessage]§c: Only a player can do this command!"),
				run("console JoinRL"));
	}

	@Test
	public void infoEndsWithTheDividerAndRefusesOthers() throws Exception {
		run("join Op CustomJoinMessage.info");
		run("join Guest");
		List<String> info = run("Op CustomJoinMessage");
		assertEquals(7, info.size());
		assertEquals("[Op] §4§m====================§c§m====================", info.get(6));
		assertEquals(Arrays.asList("[Guest] §6[CustomJoinMessage]§c You do not have permission to use this command"),
				run("Guest CustomJoinMessage"));
		assertEquals(Arrays.asList("[console] §6[CustomJoinMessage]§c Only a player can use this command"),
				run("console CustomJoinMessage"));
	}

	@Test
	public void stopSaysDisabled() throws Exception {
		server.stop();
		assertEquals(Arrays.asList("[console] §6{CustomJoinMessage}§c has been disabled!"), said());
	}
}
