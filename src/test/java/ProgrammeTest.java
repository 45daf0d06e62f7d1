/*
 * Runs the example programs against the simulated controller and checks what they print. run
 * replaces System.in with a scripted operator input, captures System.out, and sets the roboTX.port
 * property, which the simulated controller compares with the port a program opens. It restores all
 * three in finally, even when the program throws. The captured text is split into lines, and
 * starting and last pick out the "TX ..." controller commands or the final line for the
 * assertions.
 */
import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertTrue;

import java.io.ByteArrayInputStream;
import java.io.ByteArrayOutputStream;
import java.io.InputStream;
import java.io.PrintStream;
import java.nio.charset.StandardCharsets;
import java.util.Arrays;
import java.util.List;
import java.util.stream.Collectors;

import org.junit.jupiter.api.Test;

import ftcomputing.roboTX.Mot;

/**
 * Startet die Programme am simulierten Controller: die Person am Modell spricht über System.in,
 * die Kommandos an den Controller stehen als "TX ..." in System.out.
 */
class ProgrammeTest {

	/**
	 * The swap has to happen before program.run, because openController builds its reader on
	 * whatever System.in is at open time; each later pause() then consumes one line of input.
	 */
	private static List<String> run(String input, String port, Runnable program) {
		InputStream in = System.in;
		PrintStream out = System.out;
		ByteArrayOutputStream buffer = new ByteArrayOutputStream();
		System.setIn(new ByteArrayInputStream(input.getBytes(StandardCharsets.UTF_8)));
		// Autoflush and UTF-8 on both sides keep the captured text identical to what the program
		// printed.
		System.setOut(new PrintStream(buffer, true, StandardCharsets.UTF_8));
		System.setProperty("roboTX.port", port);
		try {
			program.run();
		} finally {
			// Clearing the property makes later runs fall back to the controller's default port,
			// COM4.
			System.clearProperty("roboTX.port");
			System.setIn(in);
			System.setOut(out);
		}
		// String.split drops trailing empty strings, so the final newline leaves no empty last
		// element. Empty output still yields one element, "", so last never sees an empty list.
		return Arrays.asList(buffer.toString(StandardCharsets.UTF_8).split("\\R"));
	}

	private static List<String> starting(String prefix, List<String> lines) {
		return lines.stream().filter(line -> line.startsWith(prefix)).collect(Collectors.toList());
	}

	private static String last(List<String> lines) {
		return lines.get(lines.size() - 1);
	}

	@Test
	void hanoiTowerMovesThreeDisks() {
		List<String> lines = run("", "COM4", () -> HanoiTower.main(new String[0]));
		assertEquals(List.of("Scheibe 1 : von 2 nach 38", "Scheibe 2 : von 2 nach 22",
				"Scheibe 1 : von 38 nach 22", "Scheibe 3 : von 2 nach 38", "Scheibe 1 : von 22 nach 2",
				"Scheibe 2 : von 22 nach 38", "Scheibe 1 : von 2 nach 38"), starting("Scheibe", lines));
		assertEquals(List.of("Left 512 9999", "Right 512 2", "Right 512 36", "Left 512 36", "Right 512 20",
				"Right 512 16", "Left 512 16", "Left 512 20", "Right 512 36", "Left 512 16", "Left 512 20",
				"Right 512 20", "Right 512 16", "Left 512 36", "Right 512 36"),
				starting("TX M1 ", lines).stream().map(line -> line.substring(6)).collect(Collectors.toList()));
		assertEquals("TX close", last(lines));
	}

	@Test
	void robMainHomesAndTurnsRight() {
		List<String> lines = run("", "COM4", RobMain::main);
		assertEquals(List.of("TX open COM4", "TX M1 Left", "TX I1 true", "TX M1 Off", "TX M1 Right 512 22",
				"TX M1 Left", "TX I1 true", "TX M1 Off", "TX M1 Right 512 56", "TX close"), starting("TX", lines));
	}

	@Test
	void robBriraLorZweiHomesAllThreeThenDrives() {
		List<String> expected = List.of("TX open COM4", "TX M1 Left", "TX I1 true", "TX M1 Off", "TX M2 Left",
				"TX I2 true", "TX M2 Off", "TX M3 Left", "TX I3 true", "TX M3 Off", "TX M1 Right 512 56",
				"TX M2 Right 512 22", "TX M3 Right 512 33", "TX close");
		List<String> lines = run("", "COM4", RobBriraLorZwei::main);
		assertEquals(expected, starting("TX", lines));
		assertEquals("--- Das war's ---", last(lines));
		// ein zweiter Lauf in derselben JVM öffnet den geschlossenen Controller wieder
		assertEquals(expected, starting("TX", run("", "COM4", RobBriraLorZwei::main)));
	}

	@Test
	void robTXzweiMovesByDifference() {
		RobTXzwei rob = new RobTXzwei();
		List<String> lines = run("", "COM4", () -> {
			rob.start();
			rob.moveHome();
			// The second target is reached by the difference from the first: 56→50, 33→11 and
			// 22→16 give Left 6, Left 22 and Left 6.
			rob.moveTo(56, 33, 22);
			rob.moveTo(50, 11, 16);
		});
		assertEquals(List.of("TX open COM4", "TX M1 Left 512 9999", "TX M2 Left 512 9999", "TX M3 Left 512 9999",
				"TX M1 Right 512 56", "TX M2 Right 512 33", "TX M3 Right 512 22",
				"TX M1 Left 512 6", "TX M2 Left 512 22", "TX M3 Left 512 6"), starting("TX", lines));

		// The same rob is reused across runs, so it keeps its positions (50, 11, 16). M1 is
		// already at 50 and emits nothing, while M2 goes 11→5, giving Left 6.
		lines = run("", "COM4", () -> {
			rob.driveTo(Mot.M1, 50);
			rob.driveTo(Mot.M2, 5);
		});
		assertEquals(List.of("TX M2 Left 512 6"), starting("TX", lines));
	}

	@Test
	void personenAufzugAnswersRequestsUntilEsc() {
		// Each input line is taken by one pause(), and ESC sets finish().
		List<String> lines = run("I3\nI4\nESC\n", "COM4", PersonenAufzug::main);
		assertEquals(List.of("Unten", "Oben", "Unten", "Oben"),
				lines.stream().filter(line -> line.equals("Unten") || line.equals("Oben")).collect(Collectors.toList()));
		assertEquals(List.of("TX close", "Finito"), lines.subList(lines.size() - 2, lines.size()));
	}

	@Test
	void personenAufzugWithoutControllerSaysFinito() {
		// Opening COM4 fails when the "connected" port is COM3. The exception text, which names
		// COM4, is expected as the third output line, and no TX command is printed.
		List<String> lines = run("", "COM3", PersonenAufzug::main);
		assertTrue(lines.get(2).startsWith("ftcomputing.roboTX.FishFaceException") && lines.get(2).contains("COM4"));
		assertEquals(List.of(), starting("TX", lines));
		assertEquals("Finito", last(lines));
	}

	@Test
	void jallaLioTurnsTowardsTheSetPoint() {
		// The I4 values are analog readings, set in turn by successive pause() calls.
		List<String> lines = run("I4=500\nI4=600\nI4=800\nI4=900\n", "COM4",
				() -> JallaLio.JallaLio_2.main(new String[0]));
		assertEquals(List.of("TX M1 Right 400", "TX M1 Off", "TX M1 Off", "TX M1 Left 400"), starting("TX M1", lines));
		assertEquals(List.of("TX close", "Das war's", "--- FINITO ---"), lines.subList(lines.size() - 3, lines.size()));
	}

	@Test
	void jallaLioWithoutControllerSaysFinito() {
		List<String> lines = run("", "COM3", () -> JallaLio.JallaLio_2.main(new String[0]));
		assertTrue(lines.get(2).startsWith("ftcomputing.roboTX.FishFaceException") && lines.get(2).contains("COM4"));
		assertEquals(List.of("--- FINITO ---"), lines.subList(3, lines.size()));
	}
}
