package pnag.morphoSemantic;

import java.io.BufferedReader;
import java.io.FileReader;
import java.io.IOException;
import java.io.UncheckedIOException;
import java.util.ArrayList;
import java.util.HashMap;

/**
 Biblioteka zawierająca powiązania wyrazów z rodziny wyrazów morfologicznych
 z rzeczownikami. Powiązania to wyrazy o wspólnym znaczeniu.
 */
public class MorphoSemanticLibrary {

    /**
     * Keys are the part of field 0 before the first '%', and values are the distinct field-3
     * prefixes, kept in file order.
     */
    private HashMap<String, ArrayList<String>> verbNounDict;

    public HashMap<String, ArrayList<String>> getVerbNounDict() { return verbNounDict; }
    /**
     * Metoda wczytująca plik csv zawierający słowa i ich powiązania
     */
    public void loadVerbNounDict(){
        String pathCSVFile = "src/main/java/dict/morphosemantic-links.csv"; //plik z powiązaniami
        String line = null;
        String csvSplitBy = ";";
        String wordSplitBy = "%";
        // Each call builds a new map, so reloading never merges with earlier results.
        verbNounDict = new HashMap<String, ArrayList<String>>();

        // The path is relative to the working directory. Every line must have at least four
        // ';'-separated fields, or indexing word[3] throws.
        try(BufferedReader br = new BufferedReader(new FileReader(pathCSVFile))) {

            while ((line = br.readLine()) != null) {
                String[] word = line.split(csvSplitBy);
                // Only the text before the first '%' is kept, so "run%x" and "run%y" share the key
                // "run".
                if(!verbNounDict.containsKey(word[0].split(wordSplitBy)[0])) {
                    ArrayList<String> nouns = new ArrayList<>();//dodawanie nowego powiązania
                    nouns.add(word[3].split(wordSplitBy)[0]);
                    verbNounDict.put(word[0].split(wordSplitBy)[0], nouns);
                }
                else
                    if(!verbNounDict.get(word[0].split(wordSplitBy)[0]).contains(word[3].split(wordSplitBy)[0]))
                        verbNounDict.get(word[0].split(wordSplitBy)[0]).add(word[3].split(wordSplitBy)[0]); //dodanie nowego powiązania do tego samego wyrazu

            }
        } catch (IOException e) {
            throw new UncheckedIOException(e);
        }
    }
}
