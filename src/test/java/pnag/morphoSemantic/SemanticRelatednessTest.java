package pnag.morphoSemantic;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertSame;

import java.util.ArrayList;
import java.util.Arrays;

import net.didion.jwnl.data.POS;
import net.didion.jwnl.data.Synset;
import net.didion.jwnl.data.Word;
import net.didion.jwnl.dictionary.Dictionary;

import org.junit.BeforeClass;
import org.junit.Test;

import pnag.configuration.JwnlDictionary;
import pnag.wordConvert.Stemmer;

/**
 * Rules of the gloss overlap scoring.
 */
public class SemanticRelatednessTest {

    private static Dictionary dictionary;
    private static SemanticRelatedness semanticRelatedness;

    /**
     * Builds the JWNL dictionary once from morph_properties.xml.
     */
    @BeforeClass
    public static void setUp() throws Exception {
        JwnlDictionary jwnlDictionary = new JwnlDictionary();
        jwnlDictionary.createJWNLDictionary();
        dictionary = jwnlDictionary.getDictionary();
        semanticRelatedness = new SemanticRelatedness(new Stemmer(dictionary));
    }

    private static Synset synset(String lemma) throws Exception {
        return dictionary.getIndexWord(POS.NOUN, lemma).getSense(1);
    }

    /**
     * A phrase of n words scores n*n, and the listed small words are dropped.
     */
    @Test
    public void pointsAndLemmatization() {
        assertEquals(9 + 1, semanticRelatedness.countPoints(new ArrayList<String>(Arrays.asList("one two three", "four"))));
        ArrayList<String> kept = semanticRelatedness.lemmatization(new ArrayList<String>(Arrays.asList("a", "cat", "of", "the", "of the")));
        assertEquals(Arrays.asList("cat", "of the"), kept);
    }

    /**
     * A synset against itself scores 0; a shared phrase scores as one phrase.
     */
    @Test
    public void pointsFromTwoSynsets() throws Exception {
        assertEquals(0, semanticRelatedness.getPointsFromTwoSynsets(synset("cat"), synset("cat")));
        // "young domestic cat" against "... to roar: domestic cats; wildcats": "domestic cat" scores 2*2.
        assertEquals(4, semanticRelatedness.getPointsFromTwoSynsets(synset("kitten"), synset("cat")));
    }

    /**
     * Null parents are skipped.
     */
    @Test
    public void chooseMostRelativeSkipsNullParents() throws Exception {
        Word carnivore = synset("carnivore").getWord(0);
        ArrayList<Word> children = new ArrayList<Word>(Arrays.asList(synset("dog").getWord(0)));
        assertSame(carnivore, semanticRelatedness.chooseMostRelative(new ArrayList<Word>(Arrays.asList(carnivore, null)), children));
    }
}
