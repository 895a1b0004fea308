package pnag.utils;

import java.util.ArrayList;
import java.util.Comparator;
import java.util.HashMap;
import java.util.LinkedHashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;
import java.util.stream.Collectors;

import net.didion.jwnl.JWNLException;
import net.didion.jwnl.data.IndexWord;
import net.didion.jwnl.data.Word;

/**
 * Klasa pomocnicza zawierająca metody wspólne dla innych klas
 */
public class Utils {

    /**
     * Metoda zliczająca częstotliwość zlemantyzowanych wyrazów w liście synsetów sprowadzonych do wyrazów (synset 1 - wyraz 1)
     * PL. Jeśli wyraz słowa X występuje w większości synsetów tych synsetów wyraz ten powinien być wybrany do zastępowania oznaczeń składowych i nie powinien zostać usunięty.
     *
     * @param synsetsWords lista wyrazów
     * @return lista najczęściej występujących w alternatywach wyrazów lub null dla pustej listy
     */

    public List<Word> getMostFrequentWord(ArrayList<Word> synsetsWords){
        // A word counts once for each input whose synset contains it. Duplicate inputs are
        // therefore counted twice.
        HashMap<Word, Integer> wordFrequency = new HashMap<Word, Integer>();
        for (Word w : synsetsWords){
            for(Word word : w.getSynset().getWords()) {
                if(wordFrequency.containsKey(word))
                    wordFrequency.put(word, wordFrequency.get(word) + 1);
                else
                    wordFrequency.put(word, 1);
            }
        }

        // An empty input returns here, before max().get(), which would throw on an empty map.
        if(synsetsWords.size()==0) return null;

        Integer max = wordFrequency.values().stream().max(Comparator.naturalOrder()).get();
        // Every word tied at the maximum is returned, in HashMap iteration order, which is
        // unspecified.
        return wordFrequency.entrySet().stream().filter(k -> k.getValue().equals(max)).map(Map.Entry::getKey).collect(Collectors.toList());

    }
    /**
     * Konwertuje IndexWord do pierwszego wyrazu jego pierwszego znaczenia
     *
     * @param indexWord słowo ze słownika
     * @return pierwszy wyraz pierwszego znaczenia słowa
     * @throws JWNLException Błąd JWNL
     */
    public Word getIndexWordToWord(IndexWord indexWord) throws JWNLException {
        // Senses are numbered from 1, while words within a synset are indexed from 0.
        return indexWord.getSense(1).getWord(0);
    }

    /**
     * Dokonuję konwersji listy IndexWord do listy wyrazów
     * @param indexWordArrayList lista słów ze słownika
     * @return lista wyrazów
     */
    public ArrayList<Word> getIndexWordsToWords(ArrayList<IndexWord> indexWordArrayList) throws JWNLException {
        ArrayList<Word> wordArrayList = new ArrayList<>();
        for(IndexWord associatedWord : indexWordArrayList){//dla każdego słowa
            wordArrayList.add(getIndexWordToWord(associatedWord));
        }
        return wordArrayList;
    }

    /**
     * Metoda wykorzystywana do usuwania powtórzonych wystąpień części mowy.
     * Może przyjmować listę dowolnego typu, ale przeważnie wykorzystywana do usówania powtórzeń części mowy typu IndexWord, Word
     *
     * @param lowestComposites lista, z której usuwane są powtórzenia
     * @param <T> typ elementów listy
     * @return ta sama lista bez powtórzeń
     */
    public <T> ArrayList<T> removeDuplicates(ArrayList<T> lowestComposites) {
        // LinkedHashSet keeps the first occurrence of each element, using equals/hashCode. The
        // same list instance is changed in place and returned.
        Set<T> set = new LinkedHashSet<>();
        set.addAll(lowestComposites); //transfer to set to avoid double items
        lowestComposites.clear();
        lowestComposites.addAll(set);
        return lowestComposites;
    }


}
