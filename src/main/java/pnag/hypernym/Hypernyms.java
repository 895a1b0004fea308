package pnag.hypernym;

import java.util.ArrayList;

import net.didion.jwnl.JWNLException;
import net.didion.jwnl.data.IndexWord;
import net.didion.jwnl.data.PointerType;
import net.didion.jwnl.data.PointerUtils;
import net.didion.jwnl.data.Word;
import net.didion.jwnl.data.list.PointerTargetNode;
import net.didion.jwnl.data.list.PointerTargetNodeList;
import net.didion.jwnl.data.relationship.AsymmetricRelationship;
import net.didion.jwnl.data.relationship.Relationship;
import net.didion.jwnl.data.relationship.RelationshipFinder;
import net.didion.jwnl.data.relationship.RelationshipList;

import pnag.utils.Utils;

/**
 * Methods connected with hypernyms calculations among children words.
 * 
 *
 */
public class Hypernyms {
	
	private Relations relations ;
	private Utils utils;
	
	public Hypernyms()
	{
		relations = new Relations();
		utils = new Utils();
	}
	
	/**
	 * Method which finds nearest hypernym between two words.
	 * 
	 * @param firstWord
	 * @param secondWord
	 * @return parentWord
	 * @throws JWNLException
	 */
	public Word getCommonHypernymTwoWords(IndexWord firstWord, IndexWord secondWord) throws JWNLException
	{
		// Only the first sense of each word is used, and only hypernym pointers are followed.
		RelationshipList list = RelationshipFinder.getInstance().findRelationships(firstWord.getSense(1), secondWord.getSense(1), PointerType.HYPERNYM);

		AsymmetricRelationship asymmetricRelationship = null;
		
		int commonIndex = 0;
		int shortestDepth = Integer.MAX_VALUE;
		int listIndex = 0;
		// This picks the relationship with the smallest depth; on ties the earliest one is kept.
		for(int i=0;i<list.size();i++)
		{
			int depth = ((Relationship) list.get(i)).getDepth();
			
			if(depth<shortestDepth)
			{
				shortestDepth = depth;
				commonIndex =  ((AsymmetricRelationship)list.get(i)).getCommonParentIndex();
					listIndex = i;
			}
		}
		
		// No relationship means no common hypernym, so null is returned. Callers collecting pair
		// results receive null entries.
		if(shortestDepth==Integer.MAX_VALUE)
		{
			return null;
		}
		
		asymmetricRelationship = (AsymmetricRelationship) list.get(listIndex);

		// The common parent index is the position of the shared ancestor in that relationship's
		// node list. The first word of its synset names the parent.
		PointerTargetNode pointerTargetNode = (PointerTargetNode) asymmetricRelationship.getNodeList().get(commonIndex);
			
		return pointerTargetNode.getSynset().getWord(0);
		
	}
	
	/**
	 * METHOD which finds common hypernym name among children words.
	 * 
	 * @param childrenWords
	 * @return parentWord
	 * @throws JWNLException
	 */
	public Word findCommonParentName(ArrayList<IndexWord> childrenWords) throws JWNLException
	{
		ArrayList<Word> originWords = utils.getIndexWordsToWords(childrenWords);
		
		Word parent;
		
		// A single child is its own parent: the first word of its first sense is returned, and no
		// hypernym search is done.
		if(childrenWords.size()==1)
		{		
			return childrenWords.get(0).getSense(1).getWord(0);			
		}
		
		// This gives one candidate per pair, so 3 children yield 3 candidates, some possibly null.
		ArrayList<Word> parentWords = getParentHypernymCombination(childrenWords);
		
		// With exactly two children there is only one pair, so the most frequent word is that
		// pair's parent.
		if(childrenWords.size()>=3) // calculated trough gravity law.
			parent = relations.getLeastDistanceRelations(parentWords,originWords);
		else
			parent =  utils.getMostFrequentWord(parentWords).get(0);
	
		return parent;
	}
	
	/**
	 * Method which finds every hypernym combination(more like parents)
	 * 
	 * @param childrenWords
	 * @return parentHypernyms
	 * @throws JWNLException
	 */
	public ArrayList<Word> getParentHypernymCombination(ArrayList<IndexWord> childrenWords) throws JWNLException{
		// Entries follow pair order (0,1), (0,2), ..., (1,2). A pair with no common hypernym adds
		// null.
		ArrayList<Word> parentWords =  new ArrayList<Word>();

		for(int i=0;i<childrenWords.size();i++)
		{
			for(int j=i+1;j<childrenWords.size();j++)
			{
				parentWords.add(getCommonHypernymTwoWords(childrenWords.get(i),childrenWords.get(j)));
			}
		}
		
		return  parentWords;
		
	}
	
	/**
	 * Method returns closest parent of given word.
	 * 
	 * @param word
	 * @return parent of word.
	 * @throws JWNLException
	 */
	public Word getDirectHypernym(Word word) throws JWNLException
	{
	   PointerUtils pointerUtils = PointerUtils.getInstance();
	   // Only the first direct hypernym is used, named by its synset's first word. The result is
	   // null when there is none.
	   PointerTargetNodeList hypernyms = pointerUtils.getDirectHypernyms(word.getSynset());

		if(hypernyms.isEmpty())
		{
			return null;
		}
		
	   PointerTargetNode pointerTargetNode = (PointerTargetNode) hypernyms.get(0);

	   return  pointerTargetNode.getSynset().getWord(0);
	   
	}
	
	/**
	 * Method returns closest child related to given word.
	 * 
	 * @param word
	 * @return child of word.
	 * @throws JWNLException
	 */
	public Word getDirectHyponym(Word word) throws JWNLException
	{
		   PointerUtils pointerUtils = PointerUtils.getInstance();
		   // Only the first direct hyponym is used, named by its synset's first word. The result
		   // is null when there is none.
		   PointerTargetNodeList hyponyms = pointerUtils.getDirectHyponyms(word.getSynset());

		   if(hyponyms.isEmpty())
		   {
				return null;
		   }
		   
		   PointerTargetNode pointerTargetNode = (PointerTargetNode) hyponyms.get(0);

		   return  pointerTargetNode.getSynset().getWord(0);
		   
	}
	
}
