package pnag;

import static org.junit.Assert.assertTrue;

import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.PrintStream;
import java.nio.file.Files;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.HashMap;
import java.util.Scanner;

import net.didion.jwnl.data.IndexWord;
import net.didion.jwnl.data.POS;
import net.didion.jwnl.data.Word;
import net.didion.jwnl.dictionary.Dictionary;

import org.junit.BeforeClass;
import org.junit.Test;

import pnag.hypernym.Hypernyms;

/**
 * Jobs of the program as a user starts them: Main, generateParent and sortGroups.
 */
public class AppTest {

	private static App app;

	/**
	 * Builds the application once, with its JWNL dictionary.
	 */
	@BeforeClass
	public static void setUp() throws Exception {
		app = new App();
	}

	/**
	 * Main prints both parent candidates, the chosen parent and the groups.
	 */
	@Test
	public void mainPrintsParentsAndGroups() throws Exception {
		PrintStream out = System.out;
		ByteArrayOutputStream printed = new ByteArrayOutputStream();
		System.setOut(new PrintStream(printed, true));
		try {
			Main.main(new String[0]);
		} finally {
			System.setOut(out);
		}
		String text = printed.toString();
		assertTrue(text, text.contains("parent depth [Word:"));
		assertTrue(text, text.contains("parent semantic [Word:"));
		assertTrue(text, text.matches("(?s).*\nparent \\w+\r?\n.*"));
		assertTrue(text, text.contains("groups {0=["));
	}

	/**
	 * Started outside the project root, Main stops on the missing settings file itself.
	 */
	@Test
	public void mainReportsMissingPropertiesFile() throws Exception {
		File directory = Files.createTempDirectory("pnag").toFile();
		Process process = new ProcessBuilder(System.getProperty("java.home") + "/bin/java", "-cp",
				System.getProperty("java.class.path"), Main.class.getName()).directory(directory).redirectErrorStream(true).start();
		String text = new Scanner(process.getInputStream()).useDelimiter("\\A").next();
		process.waitFor();
		directory.delete();
		assertTrue(text, text.contains("Properties file invalid or not found"));
	}

	/**
	 * The parent named for three mammals lies under mammal.
	 */
	@Test
	public void generateParentNamesMammalForAnimals() throws Exception {
		String parent = app.generateParent(new ArrayList<String>(Arrays.asList("dogs", "cat", "horse")));
		Hypernyms hypernyms = new Hypernyms();
		Word word = Dictionary.getInstance().getIndexWord(POS.NOUN, parent).getSense(1).getWord(0);
		while (word != null && !word.getLemma().equals("mammal")) {
			word = hypernyms.getDirectHypernym(word);
		}
		assertTrue(parent, word != null);
	}

	/**
	 * Every root form lands in at least one group.
	 */
	@Test
	public void sortGroupsPlacesEveryWord() throws Exception {
		HashMap<Integer, ArrayList<IndexWord>> groups = app.sortGroups(new ArrayList<String>(Arrays.asList("dogs", "cat", "car")));
		ArrayList<String> grouped = new ArrayList<String>();
		for (ArrayList<IndexWord> group : groups.values()) {
			for (IndexWord word : group) {
				grouped.add(word.getLemma());
			}
		}
		assertTrue(grouped.toString(), grouped.containsAll(Arrays.asList("dog", "cat", "car")));
	}
}
