/*
 * Tests Hypernyms.findCommonParentName and Relations.getLeastDistanceRelations against a JWNL
 * dictionary built once for the class. Parents found by findCommonParentName are compared by
 * synset, while getLeastDistanceRelations must hand back the very Word object it was given.
 */
package pnag.hypernym;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;

import java.util.ArrayList;
import java.util.Arrays;

import net.didion.jwnl.data.IndexWord;
import net.didion.jwnl.data.POS;
import net.didion.jwnl.data.Word;
import net.didion.jwnl.dictionary.Dictionary;

import org.junit.BeforeClass;
import org.junit.Test;

import pnag.configuration.JwnlDictionary;

/**
 * Rules of the parent by hypernym depth.
 */
public class HypernymsTest {

	private static Dictionary dictionary;

	/**
	 * Builds the JWNL dictionary once from morph_properties.xml.
	 */
	@BeforeClass
	public static void setUp() throws Exception {
		JwnlDictionary jwnlDictionary = new JwnlDictionary();
		jwnlDictionary.createJWNLDictionary();
		dictionary = jwnlDictionary.getDictionary();
	}

	/**
	 * Looks only in the noun part of speech.
	 */
	private static IndexWord noun(String lemma) throws Exception {
		return dictionary.getIndexWord(POS.NOUN, lemma);
	}

	/**
	 * One child is its own parent; two children give their nearest common hypernym.
	 */
	@Test
	public void commonParentOfOneAndTwoChildren() throws Exception {
		Hypernyms hypernyms = new Hypernyms();
		// With a single child, the result's synset must equal that child's first noun sense.
		assertEquals(noun("dog").getSense(1), hypernyms.findCommonParentName(new ArrayList<IndexWord>(Arrays.asList(noun("dog")))).getSynset());
		// The first senses of dog and cat are expected to meet at the first sense of carnivore.
		assertEquals(noun("carnivore").getSense(1), hypernyms.findCommonParentName(new ArrayList<IndexWord>(Arrays.asList(noun("dog"), noun("cat")))).getSynset());
	}

	/**
	 * Null candidates are passed over, and only nulls give null.
	 */
	@Test
	public void leastDistanceIgnoresNullCandidates() throws Exception {
		Relations relations = new Relations();
		Word carnivore = noun("carnivore").getSense(1).getWord(0);
		ArrayList<Word> children = new ArrayList<Word>(Arrays.asList(noun("dog").getSense(1).getWord(0), noun("cat").getSense(1).getWord(0)));
		assertSame(carnivore, relations.getLeastDistanceRelations(new ArrayList<Word>(Arrays.asList(null, carnivore, null)), children));
		// The cast makes Arrays.asList build a one-element list holding null, instead of taking
		// null as the whole varargs array.
		assertNull(relations.getLeastDistanceRelations(new ArrayList<Word>(Arrays.asList((Word) null)), children));
	}
}
