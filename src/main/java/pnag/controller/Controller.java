package pnag.controller;

import java.util.ArrayList;
import java.util.HashMap;

import net.didion.jwnl.JWNLException;
import net.didion.jwnl.data.IndexWord;
import net.didion.jwnl.data.POS;
import net.didion.jwnl.data.PointerType;
import net.didion.jwnl.data.Word;
import net.didion.jwnl.data.relationship.AsymmetricRelationship;
import net.didion.jwnl.data.relationship.RelationshipFinder;
import net.didion.jwnl.data.relationship.RelationshipList;
import net.didion.jwnl.dictionary.Dictionary;

import pnag.grouping.Groups;
import pnag.hypernym.Hypernyms;
import pnag.morphoSemantic.MorphoSemanticLibrary;
import pnag.morphoSemantic.SemanticRelatedness;
import pnag.utils.Utils;
import pnag.wordConvert.Stemmer;

/**
 * Main controller class which includes main methods from pnag tool.
 * 
 *
 */
public class Controller {

	private Stemmer stemmer;
	private Dictionary dictionary;
	private MorphoSemanticLibrary morphoSemanticLibrary;
	private Hypernyms hypernyms;
	
	/**
	 * Each construction reloads the verb-noun dictionary.
	 */
	public Controller(Dictionary dictionary) throws JWNLException
	{
		this.dictionary = dictionary;
		stemmer = new Stemmer(dictionary);
		morphoSemanticLibrary =  new MorphoSemanticLibrary();
		morphoSemanticLibrary.loadVerbNounDict();
		hypernyms =  new Hypernyms();
	}
	
	/**
	 * Method which separates children words to groups by semantic similarity
	 * 
	 * @param words
	 * @return HashMap integer and arraylist of indexWords
	 * @throws JWNLException 
	 */
	public HashMap<Integer,ArrayList<IndexWord>> getParentWordsGroup(ArrayList<IndexWord> words) throws JWNLException
	{
		Groups groups =  new Groups();
		return groups.findGroups(words);
	}
	
	/**
	 * Method which finds parent word depend on hypernym depth.
	 * 
	 * @param words
	 * @return parentWord
	 * @throws JWNLException
	 */
	public Word getParentWord(ArrayList<IndexWord> words) throws JWNLException
	{
		return hypernyms.findCommonParentName(words);
	}
	
	/**
	 * Method finds parent word depend on similarity between semantic parents and similar children words.
	 * 
	 * @param words
	 * @return Word
	 * @throws JWNLException
	 */
	public Word getSemanticParentWord(ArrayList<IndexWord> words) throws JWNLException
	{
		SemanticRelatedness semanticRelatedness =  new SemanticRelatedness(stemmer);
		Utils utils = new Utils();
		
		ArrayList<Word> children = utils.getIndexWordsToWords(words);
		// This holds one entry per unordered pair of children, so 6 children give 15 entries. A
		// pair with no common hypernym contributes null.
		ArrayList<Word> parentWords = hypernyms.getParentHypernymCombination(words);
		
		// Removing duplicates stops a parent shared by many pairs from being scored more than
		// once.
		parentWords = utils.removeDuplicates(parentWords);
		
		return semanticRelatedness.chooseMostRelative(parentWords,children);
	}

	/**
	 * Method converts verb array to nouns.
	 * 
	 * @param words
	 * @return nounWords
	 * @throws JWNLException
	 */
	public ArrayList<IndexWord> transformVerbsToNouns(ArrayList<IndexWord> words) throws JWNLException
	{
		
		// The output keeps input order but can be shorter than the input. Null entries are
		// skipped, and verbs missing from the verb-noun dictionary are dropped.
		ArrayList<IndexWord> nounWords =  new ArrayList<IndexWord>();
		ArrayList<String> newNoun = null;
		
		for(IndexWord indexWord:words)
		{
			if(indexWord==null)
			{
				continue;
			}
			
			if(indexWord.getPOS() == POS.VERB)
			{
				// The lookup is keyed by verb lemma, and only the first listed noun is used.
				newNoun = morphoSemanticLibrary.getVerbNounDict().get(indexWord.getLemma());
				if(newNoun!=null)
				{
					nounWords.add(dictionary.getIndexWord(POS.NOUN,newNoun.get(0)));
				}
			}
			else
			{
				nounWords.add(indexWord);
			}
		}
		
		return nounWords;
	}
	
	/**
	 * Method which takes forms of word and returns root form of words.
	 * 
	 * @param words
	 * @return stemmer.getRootForm(word)
	 * @throws JWNLException
	 */
	public ArrayList<IndexWord> getRootOfWord(ArrayList<String> words) throws JWNLException
	{
		// This produces one entry per input word, in input order. Results are added unchanged;
		// later steps skip null entries.
		ArrayList<IndexWord> indexWords =  new ArrayList<IndexWord>();

		for(String word:words)
		{
			indexWords.add(stemmer.getRootForm(word));
		}

		return  indexWords;
	}

	/**
	 * Method compares depth of hypernym and semantic relationship parents and choose one with most distance with children words
	 * 
	 * @param firstParent
	 * @param secondParent
	 * @return firstParent or secondParent
	 * @throws JWNLException
	 */
	public Word chooseBetterParent(Word firstParent,Word secondParent) throws JWNLException
	{
		// The two parents are related only through hypernym pointers. With no relationship, the
		// depth-based first parent is kept.
		RelationshipList list = RelationshipFinder.getInstance().findRelationships(firstParent.getSynset(), secondParent.getSynset(), PointerType.HYPERNYM);
		
		if(list.size()==0)
		{
			return firstParent;
		}
		
		// Only the first relationship found is checked. Its sign decides, and zero keeps the first
		// parent.
		int depth =  ((AsymmetricRelationship) list.get(0)).getRelativeTargetDepth();
	
		if(depth>0)
		{
			//second parent deeper
			return secondParent;
		}
		else // first parent deeper
			return  firstParent;
		
	}
	
}
