/*
 * Builds a sample list of six words and prints the single parent name from generateParent, then
 * the groups from sortGroups for that same list.
 */
package pnag;

import java.util.ArrayList;

import net.didion.jwnl.JWNLException;

public class Main {

	public static void main(String[] args) throws JWNLException {
		App parentService = new App();
		
		 ArrayList<String> words =  new ArrayList<String>();
		 
		 
		 words.add("spider"); //animal
		 words.add("giraffe"); //animal
		 words.add("mouse"); //animal
		 
		 words.add("human");//human, human (omo)
		 
		 words.add("car");//car
		 words.add("bike"); //car
		 
			 
		 // Each App call stems the words and converts verbs to nouns on its own.
		 System.out.println("parent "+parentService.generateParent(words));
		 System.out.println("groups "+parentService.sortGroups(words));
	}

}
