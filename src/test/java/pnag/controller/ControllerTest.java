package pnag.controller;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;

import java.util.ArrayList;
import java.util.Arrays;

import net.didion.jwnl.data.IndexWord;
import net.didion.jwnl.data.POS;
import net.didion.jwnl.data.Word;
import net.didion.jwnl.dictionary.Dictionary;

import org.junit.BeforeClass;
import org.junit.Test;

import pnag.configuration.JwnlDictionary;
import pnag.hypernym.Hypernyms;
import pnag.wordConvert.Stemmer;

/**
 * Jobs of the controller: root forms, verbs to nouns and the two parents with the choice between them.
 */
public class ControllerTest {

	private static Dictionary dictionary;
	private static Controller controller;

	/**
	 * Builds the JWNL dictionary once from morph_properties.xml.
	 */
	@BeforeClass
	public static void setUp() throws Exception {
		JwnlDictionary jwnlDictionary = new JwnlDictionary();
		jwnlDictionary.createJWNLDictionary();
		dictionary = jwnlDictionary.getDictionary();
		controller = new Controller(dictionary);
	}

	private static ArrayList<String> list(String... words) {
		return new ArrayList<String>(Arrays.asList(words));
	}

	private static Word word(String lemma) throws Exception {
		return dictionary.getIndexWord(POS.NOUN, lemma).getSense(1).getWord(0);
	}

	/**
	 * Nouns come before verbs, a word WordNet lacks gives null, and gloss words turn into lemmas.
	 */
	@Test
	public void rootFormsOfWordsAndGloss() throws Exception {
		ArrayList<IndexWord> roots = controller.getRootOfWord(list("clouds", "ran", "qwxzv"));
		assertEquals("cloud", roots.get(0).getLemma());
		assertEquals(POS.NOUN, roots.get(0).getPOS());
		assertEquals("run", roots.get(1).getLemma());
		assertEquals(POS.VERB, roots.get(1).getPOS());
		assertNull(roots.get(2));

		// "feline mammal usually having thick soft fur and no ability to roar: domestic cats; wildcats"
		String[] gloss = new Stemmer(dictionary).getStringRootSentence(word("cat").getSynset());
		assertEquals(list("have", "roar:", "cat", "wildcat"), list(gloss[3], gloss[11], gloss[13], gloss[14]));
	}

	/**
	 * A linked verb becomes its first noun; unlinked verbs and null entries are dropped.
	 */
	@Test
	public void verbsBecomeNouns() throws Exception {
		ArrayList<IndexWord> nouns = controller.transformVerbsToNouns(controller.getRootOfWord(list("wrote", "taught", "car", "elapsed", "qwxzv")));
		ArrayList<String> lemmas = new ArrayList<String>();
		for (IndexWord noun : nouns) {
			assertEquals(POS.NOUN, noun.getPOS());
			lemmas.add(noun.getLemma());
		}
		assertEquals(list("writer", "teacher", "car"), lemmas);
	}

	/**
	 * Three children give the pair parent nearest to all of them.
	 */
	@Test
	public void parentByHypernymDepth() throws Exception {
		Word parent = controller.getParentWord(controller.getRootOfWord(list("dog", "cat", "horse")));
		assertEquals(word("carnivore").getSynset(), parent.getSynset());
	}

	/**
	 * The semantic parent is one of the parents of the children's pairs.
	 */
	@Test
	public void parentBySemanticRelatedness() throws Exception {
		ArrayList<IndexWord> children = controller.getRootOfWord(list("dog", "cat", "horse"));
		Word parent = controller.getSemanticParentWord(children);
		assertTrue(String.valueOf(parent), new Hypernyms().getParentHypernymCombination(children).contains(parent));
	}

	/**
	 * The deeper of two related parents is kept, whichever comes first.
	 */
	@Test
	public void chooseBetterParentKeepsDeeper() throws Exception {
		Word mammal = word("mammal");
		Word carnivore = word("carnivore");
		assertSame(carnivore, controller.chooseBetterParent(mammal, carnivore));
		assertSame(carnivore, controller.chooseBetterParent(carnivore, mammal));
	}
}
