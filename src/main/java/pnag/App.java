package pnag;

import java.util.ArrayList;
import java.util.HashMap;

import net.didion.jwnl.JWNLException;
import net.didion.jwnl.data.IndexWord;
import net.didion.jwnl.data.Word;
import net.didion.jwnl.dictionary.Dictionary;

import pnag.configuration.JwnlDictionary;
import pnag.controller.Controller;

/**
 * 
 * Class with starting point for parent name generation and grouping service
 * 
 *
 */
public class App {

	private Dictionary dictionary;
	private Controller controller;
	
	/**
	 * Loads the JWNL dictionary before creating the controller, because the controller and its
	 * stemmer are built on that dictionary.
	 */
	public App() throws JWNLException
	{
		JwnlDictionary jwnlDictionary =  new JwnlDictionary();
		jwnlDictionary.createJWNLDictionary();
		dictionary = jwnlDictionary.getDictionary();
		controller = new Controller(dictionary);
	}

	/**
	 * Method which generates parent of children words and returns parent class name.
	 * 
	 * @param words
	 * @return single parent
	 * @throws JWNLException
	 */
	public String generateParent(ArrayList<String> words) throws JWNLException {
		
		
		// Roots must be found before verb conversion. transformVerbsToNouns drops null entries and
		// verbs with no noun mapping, so the list can shrink here.
		ArrayList<IndexWord> indexWords = controller.getRootOfWord(words);
		indexWords = controller.transformVerbsToNouns(indexWords);

		// There are two candidates: one picked by hypernym depth and one by semantic relatedness.
		Word firstParent= controller.getParentWord(indexWords);
		Word secondParent = controller.getSemanticParentWord(indexWords);
		
		System.out.println("parent depth "+firstParent);
		System.out.println("parent semantic "+secondParent);
		
		// The deeper of the two candidates by hypernym relationship is kept. Only its lemma is
		// returned.
		Word finalParent =  controller.chooseBetterParent(firstParent,secondParent);
		
		return finalParent.getLemma();
	}
	
	/**
	 * Method which separates children words to groups according their hypernyms and find one or multiple groups
	 * 
	 * @param words
	 * @return  groups of elements
	 * 
	 * @throws JWNLException
	 */
	public HashMap<Integer,ArrayList<IndexWord>> sortGroups(ArrayList<String> words)throws JWNLException{
		// A separate Controller is built here, so the verb-noun dictionary is loaded again on
		// every call.
		Controller controller = new Controller(dictionary);
		
		ArrayList<IndexWord> indexWords = controller.getRootOfWord(words);
		indexWords = controller.transformVerbsToNouns(indexWords);
		
		return controller.getParentWordsGroup(indexWords);
		
		
	}
		
}
