package pnag.morphoSemantic;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collection;
import java.util.List;

import net.didion.jwnl.JWNLException;
import net.didion.jwnl.data.Synset;
import net.didion.jwnl.data.Word;

import pnag.hypernym.Hypernyms;
import pnag.wordConvert.Stemmer;

/**
 * Klasa odpowiedzialna za relacje semantyczne między wyrazami.
 */
public class SemanticRelatedness {

    Stemmer stemmer;

    public SemanticRelatedness(Stemmer stemmer) {
        this.stemmer = stemmer;
    }

    /**
     * Metoda przyznająca punkty, w zależności od liczby wyrazów, które powtarzają się w glossach dwóch synsetów.
     *
     * @param synset1 Pierwszy synset
     * @param synset2 Synset z którym porównywany jest synset1
     * @return Ilość punktów
     */
    public int getPointsFromTwoSynsets(Synset synset1, Synset synset2) throws JWNLException {
        String gloss1 = synset1.getGloss();
        String gloss2 = synset2.getGloss();
        // This compares gloss text only, so two different synsets with identical glosses also
        // score 0.
        if(gloss1.equals(gloss2)) return 0; // ten sam synset

        if(synset1 != null && synset2 != null) {
            String[] arrOfGloss1Words = stemmer.getStringRootSentence(synset1);//pobranie rodzin wyrazowych glossem
            String[] arrOfGloss2Words = stemmer.getStringRootSentence(synset2);
            // This is a fixed-size view, used only for contains lookups.
            List<String> listOfGloss2Words = Arrays.asList(arrOfGloss2Words);
            String gloss2Sentence = " " + String.join(" ", arrOfGloss2Words) + " "; //cały drugi gloss, w którym szukane są skojarzenia kilku-słowne
            ArrayList<String> listOfOverlaps = new ArrayList<String>();

            String overlap=null; //obecnie sprawdzane słowa
            String prevOverlap=null; //poprzednie zidentyfikowane nakładające się słowa

            /*Sprawdzenie ilość zbieżnych n-gramów dwóch glossów różnych synsetów.
            Analizuje od razu skojarzenia kilku-słowne i najdłuższe możliwe z nich bierze pod uwagę.
            (One, Two i Three → One Two Three)
            */
            for (String str1 : arrOfGloss1Words) {
                // The running phrase grows over consecutive gloss1 words and is reset whenever a
                // word is absent from gloss2, so it never spans a missing word.
                if(overlap == null) overlap=str1; //pierwszy powtórzony wyraz
                else overlap+=" "+str1; //kolejny wyraz - dodawany do powtórzonego skojarzenia przez spację
                if(!listOfGloss2Words.contains(str1)) { //jeśli drugi gloss nie zawirea sprawdzanego stringa to resetuje check
                    overlap=null;
                    prevOverlap=null;
                    continue;
                }
                if(gloss2Sentence.contains(" " + overlap + " ") && !str1.equals(overlap)){ //jeśli drugi gloss zawiera skojarzenie
                    listOfOverlaps.add(overlap); //poprzednie nakładające się stringi (np. One i Two)
                    if(listOfOverlaps.contains(prevOverlap)) listOfOverlaps.remove(prevOverlap); //ignorowanie poprzedniego skojarzenia mniejszej ilości stringów (One Two)
                    prevOverlap=overlap;
                }
                else { //jeśli nie zawiera skojarzenia (One)
                    // A matching word is added once per occurrence in gloss1, so repeated words
                    // score repeatedly.
                    listOfOverlaps.add(str1);
                    overlap=str1; //nowe skojarzenie zaczyna się od tego wyrazu
                    prevOverlap=str1;
                }
            }

            // removeAll drops every occurrence of each stop-word. Entries containing a space never
            // equal a stop-word, so they are kept.
            listOfOverlaps = lemmatization(listOfOverlaps);//usunięcie niechcianych znaków, np. a, an, to, from, of itp.
            return countPoints(listOfOverlaps);
        }
        else {
            return 0;
        }
    }

    /**
     * Usuwa niechciane stringi;
     * Np. a, an, to, from, of itp.
     *
     * @param listOfOverlaps Lista wyrazów których glossy są równe
     * @return Lista wyrazów bez niektórych angielskich stringów
     */
    public ArrayList<String> lemmatization(ArrayList<String> listOfOverlaps) {
        String[] unwantedChar = {"a", "an", "to", "from", "of", "about", "after", "at", "by", "for", "in", "on", "with", "the", "of", "or", "that"};
        Collection<String> unwantedStrings = Arrays.asList(unwantedChar);
        listOfOverlaps.removeAll(unwantedStrings);
        return listOfOverlaps;
    }

    /**
     * Liczy punkty - za każdy posiadany string podnosi do kwadratu jego liczbę.
     * Kilka-słowne skojarzenia (np. One Two Three) traktuje jako pojedyncze skojarzenia.
     *
     * @param listOfOverlaps Lista wyrazów których glossy są równe
     * @return Ilość punktów- jedna liczba całkowita.
     */
    public int countPoints(ArrayList<String> listOfOverlaps){
        int pointsCount=0;
        for(String overlap : listOfOverlaps){
            // For example, "One Two Three" scores 3*3 = 9, while three separate single words score
            // 3.
            int phraseSize = overlap.split(" ").length;
            pointsCount +=phraseSize*phraseSize;
        }
        return pointsCount;
    }

    /**
     * Ocenia "podobieństwo" między dwoma rodzinami wyrazowymi.
     * Porównuje glossy, glossy ich hyperonimów i hyponimów.
     *
     * @param possibleParent1 Wyraz nadrzędny dla candidate
     * @param candidate Wyraz podrzędny dla possibleParent1
     * @return Wynik punktowy opisujący poziom związku między dwoma wyrazami
     */
    public int countRelatednessOfTwoWords(Word possibleParent1, Word candidate) throws JWNLException {
        int pointsPossible = 0;
        Hypernyms hypernyms = new Hypernyms();

        // The result is the sum of up to five gloss comparisons: the words themselves, their
        // direct hypernyms, their direct hyponyms, and two cross pairs. Each extra term is added
        // only when its null checks pass. Null inputs score 0.
        if(possibleParent1 != null && candidate != null){
            pointsPossible += getPointsFromTwoSynsets(possibleParent1.getSynset(), candidate.getSynset()); //relatedness z najpopularniejszym znaczeniem rodzica
            Word parentHypernym = hypernyms.getDirectHypernym(possibleParent1);
            Word candidateHypernym = hypernyms.getDirectHypernym(candidate);
            Word parentHyponym = hypernyms.getDirectHyponym(possibleParent1);
            Word candidateHyponym = hypernyms.getDirectHyponym(candidate);

            if(parentHypernym != null && candidateHypernym != null){ //jeśli hiperonimy istnieją
                pointsPossible += getPointsFromTwoSynsets(parentHypernym.getSynset(), candidateHypernym.getSynset());
            }
            if(parentHyponym != null && candidateHyponym != null){ //jeśli hiponimy istnieją
                pointsPossible += getPointsFromTwoSynsets(parentHyponym.getSynset(), candidateHyponym.getSynset());
            }
            if(parentHypernym != null && candidateHyponym != null){ //jeśli hiperonim i hiponim istnieją
                pointsPossible += getPointsFromTwoSynsets(parentHypernym.getSynset(), candidateHyponym.getSynset());
            }
            if(parentHyponym != null && candidateHypernym != null){ //jeśli hiponim i hiperonim istnieją
                pointsPossible += getPointsFromTwoSynsets(parentHyponym.getSynset(), candidateHypernym.getSynset());
            }
        }

        return pointsPossible;
    }

    /**
     * Pobiera najbardziej podobnego kandydata dla składanego słowa potencjalnego rodzica
     *
     * @param parents Lista rodziców podrzędnego słowa
     * @param candidates Lista potencjalnych mocodawców dla słowa(np. po bibliotece morfosemantycznej)
     * @return Najlepszy kandydat dla rodzica
     */
    public Word chooseMostRelative(ArrayList<Word> parents, ArrayList<Word> candidates) throws JWNLException {
        // The returned word always comes from parents. Each parent scores the sum of squared
        // relatedness over all candidates. Squaring favours one strong match: 4 and 0 gives 16,
        // while 2 and 2 gives 8.
        int maxPoints = 0;
        int points = 0;
        Word bestCandidate = null;

        for(Word possibleParent1 : parents){//rodzice składanego wyrazu
            if(possibleParent1 == null) continue;
            for(Word candidate : candidates) {//mocodawcy
                int pointsCandidate = countRelatednessOfTwoWords(possibleParent1, candidate);
                points += pointsCandidate * pointsCandidate;
            }
            // Because of >=, ties go to the later parent. If every score is 0, the last non-null
            // parent wins. Null is returned only when parents is empty or all null.
            if(points >= maxPoints){ //najbardziej podobny synset
                maxPoints = points;
                bestCandidate = possibleParent1;
            }
            points = 0;
        }
        return bestCandidate;
    }

}
