package actions;

import java.io.BufferedReader;
import java.io.FileReader;
import java.io.IOException;
import java.io.UncheckedIOException;
import java.util.HashMap;
import java.util.Map;
import java.util.Properties;

/**
 * Reads a Windows .ini file: "[Section]" lines, "key=value" lines, blank lines and ";"
 * comments. Each section is kept as a <code>Properties</code>.
 */
public class INIFileProperties {
    protected Map sections = new HashMap();

    /**
     * Reads the file; a line of any other form throws <code>IllegalINIFormatException</code>,
     * and a failed read <code>UncheckedIOException</code>.
     */
    public void load(String fileName) {
	try (BufferedReader reader = new BufferedReader(new FileReader(fileName))) {
	    // Key lines before any [Section] header go in the section with the empty name.
	    Properties section = sectionNamed("");
	    String line;
	    // Blank and comment lines are counted too, so error messages give the file's own line
	    // numbers.
	    for (int number = 1; (line = reader.readLine()) != null; number++) {
		line = line.trim();
		if (line.length() == 0 || line.startsWith(";")) continue;
		int equals = line.indexOf('=');
		// The header test comes first, so "[a=b]" names a section a=b. Repeated headers add to the
		// same section.
		if (line.startsWith("[") && line.endsWith("]")) {
		    section = sectionNamed(line.substring(1, line.length()-1).trim());
		} else if (equals > 0) {
		    // Only the first '=' splits, so "a = b=c" gives key a and value b=c. A repeated key
		    // keeps the later value.
		    section.setProperty(line.substring(0, equals).trim(),
					line.substring(equals+1).trim());
		} else {
		    throw new IllegalINIFormatException(fileName+" line "+number+": "+line);
		}
	    }
	} catch (IOException e) {
	    throw new UncheckedIOException(e);
	}
    }

    private Properties sectionNamed(String name) {
	Properties section = (Properties)sections.get(name);
	if (section == null) {
	    section = new Properties();
	    sections.put(name, section);
	}
	return section;
    }

    /**
     * The section's keys and values, or null where there is no such section.
     */
    public Properties getProperties(String section) {
	return (Properties)sections.get(section);
    }
}
