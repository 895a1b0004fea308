/*
 * Splits words into groups by comparing every pair's first senses through hypernym relationships,
 * then gives each word left over a group of its own, keying groups from a running counter starting
 * at 0.
 */
package pnag.grouping;

import java.util.ArrayList;
import java.util.HashMap;

import net.didion.jwnl.JWNLException;
import net.didion.jwnl.data.IndexWord;
import net.didion.jwnl.data.PointerType;
import net.didion.jwnl.data.relationship.AsymmetricRelationship;
import net.didion.jwnl.data.relationship.RelationshipFinder;
import net.didion.jwnl.data.relationship.RelationshipList;

/**
 * 
 *Class which includes algorithm for separating words to groups by similarity.
 *
 */
public class Groups {

	/**
	 * With 0, a pair counts as similar only when a relationship's relative target depth is exactly
	 * 0.
	 */
	private final int SIMILARITY_CONST = 0;
	
	/**
 	 * Method returns word groups by hypernym depth
	 * @param ArrayList of children words 
	 * @return HashMap Integer ArrayList words
	 * @throws JWNLException
	 */
	public HashMap<Integer,ArrayList<IndexWord>> findGroups(ArrayList<IndexWord> childrenWords) throws JWNLException
	{
		HashMap<Integer,ArrayList<IndexWord>> wordGroups =  new HashMap<Integer,ArrayList<IndexWord>>();
		Integer countGroups =  0;
		
		for(int i=0;i<childrenWords.size();i++)
		{
			for(int j=i+1;j<childrenWords.size();j++)
			{
				RelationshipList list = RelationshipFinder.getInstance().findRelationships(childrenWords.get(i).getSense(1), childrenWords.get(j).getSense(1), PointerType.HYPERNYM);
				
				// Each relationship for the pair is tested on its own, so one pair can pass
				// several times; the contains checks below keep the repeats from adding the pair
				// twice.
				for(int k = 0;k<list.size();k++)
				{
					
					int depth =  ((AsymmetricRelationship) list.get(k)).getRelativeTargetDepth();
										
					if(Math.abs(depth)<=SIMILARITY_CONST)
					{			
						boolean added = false;
						// Scans existing groups: a group holding exactly one word of the pair
						// takes in the other, and a group already holding both needs no change.
						for(Integer l:wordGroups.keySet())
						{
							if(wordGroups.get(l).contains(childrenWords.get(i)) && !wordGroups.get(l).contains(childrenWords.get(j)))
							{
								wordGroups.get(l).add(childrenWords.get(j));
								added = true;
								break;

							}
							else if(wordGroups.get(l).contains(childrenWords.get(j)) && !wordGroups.get(l).contains(childrenWords.get(i))){
								wordGroups.get(l).add(childrenWords.get(i));
								added=true;
								break;
							}
							else if(wordGroups.get(l).size()==0)
							{
								wordGroups.get(l).add(childrenWords.get(i));
								wordGroups.get(l).add(childrenWords.get(j));

								added = true;
								break;
							}
							else if(wordGroups.get(l).contains(childrenWords.get(i)) && wordGroups.get(l).contains(childrenWords.get(j))){
								added = true;
								break;
							}
						}
					
						// No group took the pair, so it starts a new group; for example, spider
						// and giraffe at depth 0 with no groups yet become group 0.
						if(added==false)
						{
							wordGroups.put(countGroups,new ArrayList<IndexWord>());
							wordGroups.get(countGroups).add(childrenWords.get(i));
							wordGroups.get(countGroups).add(childrenWords.get(j));
							countGroups++;
						}
						
					}
				}
			}
		}
		
		// Words in no qualifying pair, such as car in the sample, each get a one-word group with
		// the next key.
		for(IndexWord w:childrenWords)
		{
			boolean contained =false;
			for(Integer id:wordGroups.keySet())
			{
				if(wordGroups.get(id).contains(w))
				{
						contained=true;
						break;
				}
			}
			
			if(contained==false)
			{
				
				wordGroups.put(countGroups,new ArrayList<IndexWord>());
				wordGroups.get(countGroups).add(w);
				contained =false;
				countGroups++;
			}
		}

		return wordGroups;
	}
	
}
