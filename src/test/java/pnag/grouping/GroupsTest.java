/*
 * Checks that Groups.findGroups sorts noun root forms from the JWNL dictionary into a map from
 * group number to word list. Spider and car are expected together under key 0 and giraffe alone
 * under key 1, with no other key.
 */
package pnag.grouping;

import static org.junit.Assert.assertEquals;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.HashMap;

import net.didion.jwnl.data.IndexWord;
import net.didion.jwnl.data.POS;
import net.didion.jwnl.dictionary.Dictionary;

import org.junit.Test;

import pnag.configuration.JwnlDictionary;

/**
 * Rules of grouping by hypernym depth.
 */
public class GroupsTest {

	/**
	 * Linked words share a group and an unlinked word gets its own.
	 */
	@Test
	public void unlinkedWordGetsOwnGroup() throws Exception {
		// The dictionary is built inside the test because this class has no setup method.
		JwnlDictionary jwnlDictionary = new JwnlDictionary();
		jwnlDictionary.createJWNLDictionary();
		Dictionary dictionary = jwnlDictionary.getDictionary();
		IndexWord spider = dictionary.getIndexWord(POS.NOUN, "spider");
		IndexWord car = dictionary.getIndexWord(POS.NOUN, "car");
		IndexWord giraffe = dictionary.getIndexWord(POS.NOUN, "giraffe");
		// Input order is spider, car, giraffe, so the assertions also expect each group's list to
		// keep that input order.
		HashMap<Integer, ArrayList<IndexWord>> groups = new Groups().findGroups(new ArrayList<IndexWord>(Arrays.asList(spider, car, giraffe)));
		assertEquals(Arrays.asList(spider, car), groups.get(0));
		assertEquals(Arrays.asList(giraffe), groups.get(1));
		assertEquals(2, groups.size());
	}
}
