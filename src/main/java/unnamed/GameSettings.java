/*
 * Keeps the sound and music flags and other string settings in a Properties object that is
 * mirrored to an external file. load reads the file and copies the two flags out; if reading
 * fails, it keeps the current values. setSetting rewrites the whole file on each call. The toggle
 * methods change only the in-memory properties until save runs.
 */
package unnamed;

import com.badlogic.gdx.Gdx;

import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.util.Properties;

public class GameSettings {
	public static boolean soundEnabled = true;
	public static boolean musicEnabled = true;
	private static String dbPath="baby/game.db"; 
	private static Properties props = new Properties(); 
	public static int selectedLevel=1;   

	public static String getSetting(String name) { 
		String res=props.getProperty(name);
		// Unknown names read as "0", so callers always get a non-null string.
		if(res==null) return "0";
		else return res;
	}
	

	public static void load() {
		InputStream inStream=null;
		try {
			inStream=Gdx.files.external(dbPath).read();
			props.load(inStream);
			applySettings();
		} catch (Exception e) {
		} finally {
			try {
				if(inStream!=null)
					inStream.close();
			} catch (IOException e) {
				 
			}
		}
	}

	public static void setSetting(String name,String value){
		props.remove(name);
		props.put(name,value);
		save();
	}
	
	public static void save() {
		OutputStream outStream=null;
		try {
			// Passing false replaces the file's contents rather than appending to them.
			outStream = Gdx.files.external(dbPath).write(false);  
			props.store(outStream, "");
		} catch (Throwable e) {
			e.printStackTrace();
		} finally {
			try {
				if(outStream!=null)
					outStream.close();
			} catch (IOException e) {
			
			}
		}
	}

	public static void toggleMusic() {
		musicEnabled = !musicEnabled;
		props.remove("musicEnabled");
		props.put("musicEnabled", ""+musicEnabled);
	}

	public static void toggleSound() {
		soundEnabled = !soundEnabled;
		props.remove("soundEnabled");
		props.put("soundEnabled", ""+soundEnabled);
	}

	private static void applySettings() {
		try {
			// A missing key keeps the current flag, which starts on.
			soundEnabled = Boolean.parseBoolean(props.getProperty("soundEnabled", ""+soundEnabled));
			musicEnabled = Boolean.parseBoolean(props.getProperty("musicEnabled", ""+musicEnabled));
		} catch (Exception e) { 
		}
	}

}
