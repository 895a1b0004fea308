package pnag.configuration;

import java.io.FileInputStream;
import java.io.IOException;

import net.didion.jwnl.JWNL;
import net.didion.jwnl.JWNLException;
import net.didion.jwnl.dictionary.Dictionary;

/**
 * JWNL starting point class which initialized dictionary.
 * 
 *
 */
public class JwnlDictionary {
	
	private Dictionary dictionary;

	/**
	 * Method that make JWNL dictionary;
	 * @throws JWNLException
	 */
	public void createJWNLDictionary() throws JWNLException {
		try (FileInputStream propertiesStream = new FileInputStream("morph_properties.xml")) {
			
			// JWNL must be initialised before Dictionary.getInstance, which returns the dictionary
			// configured here.
			JWNL.initialize(propertiesStream);
			dictionary =  Dictionary.getInstance();
			
		} catch (IOException e) {
			throw new JWNLException("JWNL_EXCEPTION_001", e);
		}
	}

	/**
	 * Method returns Dictionary object 
	 * @return dictionary 
	 */
	public Dictionary getDictionary() {
		// This is null until createJWNLDictionary has completed.
		return dictionary;
	}

}
