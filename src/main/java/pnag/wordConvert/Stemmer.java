package pnag.wordConvert;

import net.didion.jwnl.JWNLException;
import net.didion.jwnl.data.IndexWord;
import net.didion.jwnl.data.POS;
import net.didion.jwnl.data.Synset;
import net.didion.jwnl.dictionary.Dictionary;
import net.didion.jwnl.dictionary.MorphologicalProcessor;

/**
 * Klasa odpowiedzialna za tworzenie rzeczowników w liczbie pojedynczej
 *
 */
public class Stemmer {

	private MorphologicalProcessor morphologicalProcessor;
	private Dictionary dictionary;

	/**
	 * Enum dostępnych do sprawdzenia typów wyrazów
	 */
	private enum wordTypeEnum {
		/**
		 * The declaration order is the lookup order, and the names are passed as JWNL POS labels.
		 * Renaming or reordering constants changes the results.
		 */
		noun,
		verb,
		adverb,
		adjective
	}

	/**
	 * Tworzy obiekt stemmer, który zwraca rodziny wyrazowe
	 * 
	 * @param dict - obiekt słownika
	 * @throws JWNLException Błąd JWNL
	 */
	public Stemmer(Dictionary dict) throws JWNLException {
		dictionary = dict;
		morphologicalProcessor = dict.getMorphologicalProcessor();
	}

	/**
	 * Odnajduje stem wyrazu i zwraca bazowy wyraz.
	 * Przykładowo jeśli na wejście zostanie podany wyraz "Clouds" (chmury) metoda zwróci IndexWord "cloud" (chmura).
	 * Sprawdzane typy części mowy w poniższej kolejności: rzeczownik (noun), czasownik (verb), przysłówek (adverb) i przymiotnik (adjective).
	 * 
	 * @param str - wyraz w formie stringu, którego ideę chcemy odnaleźć
	 * @return IndexWord - Odnaleziony w słowniku bazowy wyraz związany z idei podanego jako parametr stringa
	 */
	public IndexWord getRootForm(String str) throws JWNLException {
		for (wordTypeEnum typeOfWord : wordTypeEnum.values()) {
			IndexWord finalWord = morphologicalProcessor.lookupBaseForm(POS.getPOSForLabel(typeOfWord.toString()), str);

			// The first part of speech with a base form wins, so a word that is both noun and verb
			// gets its noun lemma.
			if(finalWord != null)
				return finalWord;
		}
		return null;
	}

	/**
	 * Zmienia wyrazy glossu synsetu w ich idee.
	 * Jeśli jakiś wyraz nie został odnaleziony w słowniku, pozostaje w pierwotnej formie.
	 *
	 * @param synset synset, którego wyrazy mają zostać zmienione
	 * @return Tablica wyrazów glossu w formie bazowej
	 */
	public String[] getStringRootSentence(Synset synset) throws JWNLException {
		String str = synset.getGloss();
		// Only these characters are stripped. Other punctuation stays attached to its word and
		// usually prevents a dictionary match.
		String strippedGloss = str.replaceAll("[().,;\"]", "");//usuwa nawiasy, przecinki i średniki
		// Consecutive spaces produce empty tokens, which are looked up like any other word.
		String[] tab = strippedGloss.split(" ");

		int i = 0;
		for(String word: tab) {
			IndexWord rootWord = getRootForm(word);
			// Words are replaced inside tab itself. Words not found keep their original form and
			// case.
			if(rootWord != null)
				tab[i] = rootWord.getLemma();
			i++;
		}

		return tab;
	}
}
