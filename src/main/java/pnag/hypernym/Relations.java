package pnag.hypernym;

import java.util.ArrayList;

import net.didion.jwnl.JWNLException;
import net.didion.jwnl.data.POS;
import net.didion.jwnl.data.PointerType;
import net.didion.jwnl.data.Word;
import net.didion.jwnl.data.relationship.AsymmetricRelationship;
import net.didion.jwnl.data.relationship.Relationship;
import net.didion.jwnl.data.relationship.RelationshipFinder;
import net.didion.jwnl.data.relationship.RelationshipList;

/**
 * Relationship calculations between children words and hypernyms.
 * 
 *
 */
public class Relations {
	
	/**
	 * Method takes array of possible parent words and array of children and calculate which one parent words is most suitable as parent.
	 * Method finds word with smallest sum of squared distances to every children word
	 * @param possible parent words
	 * @param children words
	 * @return word which is best match for parent
	 * @throws JWNLException
	 */
	public Word getLeastDistanceRelations(ArrayList<Word> parentCandidates,ArrayList<Word> originWords) throws JWNLException{

		int totalDistance =  0;
		int minDistance = Integer.MAX_VALUE;
		int minDepth = Integer.MAX_VALUE;
		Word tempBestCandidate =  null;

		for(Word candidate : parentCandidates)
		{
			// Null candidates come from pairs without a common hypernym and are ignored.
			if(candidate==null)
			{
				continue;
			}

			minDepth = Integer.MAX_VALUE;
			for(Word origin: originWords)
			{
				// Children that are not nouns add nothing to the candidate's total.
				if(origin.getPOS()!=POS.NOUN)
				{
					continue;
				}

				RelationshipList list = RelationshipFinder.getInstance().findRelationships(candidate.getSynset(), origin.getSynset(), PointerType.HYPERNYM);

				int depth = Integer.MAX_VALUE;
				int shortestDepth = Integer.MAX_VALUE;
				int listIndex = -1;

				// if there is more paths between, choose shortest.
				if(list.size() == 0)
				{
					// An unrelated child counts as distance 100, which adds 10000 after squaring.
					minDepth = 100;
				}
				else
				{
					for(int i=0;i<list.size();i++)
					{
						depth = ((Relationship) list.get(i)).getDepth();

						if(depth<shortestDepth)
						{
							shortestDepth = depth;
								listIndex = i; 	
						}
					}
					// The shortest relationship is chosen, and its relative target depth is taken
					// as the distance.
					minDepth =  ((AsymmetricRelationship) list.get(listIndex)).getRelativeTargetDepth();
				}

				// Squaring removes the sign and favours candidates without outliers. For example,
				// depths 1, 2 and one unrelated child give 1 + 4 + 10000 = 10005.
				totalDistance += minDepth*minDepth;
			}


			// Because of <=, a later candidate wins ties. If every candidate is null, null is
			// returned.
			if(totalDistance<=minDistance)
			{
				minDistance =  totalDistance;
				tempBestCandidate =  candidate;
			}		

			// The sum must be reset per candidate; otherwise totals would carry over to the next
			// candidate.
			totalDistance =0;	
		}
		
		return tempBestCandidate;

	}	

}
