package pnag.utils;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;

import java.util.ArrayList;
import java.util.Arrays;

import net.didion.jwnl.data.Word;

import org.junit.Test;

/**
 * Rules of the helpers the jobs rest on.
 */
public class UtilsTest {

    /**
     * An empty list has no most frequent word; duplicates go, first occurrences stay in order.
     */
    @Test
    public void emptyFrequencyAndDuplicates() {
        Utils utils = new Utils();
        assertNull(utils.getMostFrequentWord(new ArrayList<Word>()));
        ArrayList<String> words = new ArrayList<String>(Arrays.asList("b", "a", "b", "c", "a"));
        assertEquals(Arrays.asList("b", "a", "c"), utils.removeDuplicates(words));
    }
}
