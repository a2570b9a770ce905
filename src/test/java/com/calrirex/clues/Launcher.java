package com.calrirex.clues;

import java.nio.file.Files;
import java.nio.file.Path;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/**
 * Starts the game under Robolectric and plays a script given by -Dscript: steps separated by ';' or
 * newlines, or the path of a file that holds them. Steps: tap X Y, back, wait MS, show.
 */
@RunWith(RobolectricTestRunner.class)
public class Launcher{
	@Test public void run() throws Exception{
		String t_script=System.getProperty("script","");
		// With no script, it runs a second of frames and prints the screen.
		if(t_script.isEmpty()) t_script="wait 1000; show";
		// A value that names an existing file is read as the script; any other value is the steps
		// themselves.
		if(Files.isRegularFile(Path.of(t_script))) t_script=Files.readString(Path.of(t_script));
		Play t_play=new Play();
		for(String t_step:t_script.split("[;\n]")){
			String[] t_w=t_step.trim().split("\\s+");
			switch(t_w[0]){
				case "tap": t_play.tap(Float.parseFloat(t_w[1]),Float.parseFloat(t_w[2])); break;
				case "back": t_play.back(); break;
				case "wait": t_play.waitMs(Integer.parseInt(t_w[1])); break;
				case "show": System.out.println(t_play.show()); break;
				// Blank steps, from empty lines or a trailing ';', trim and split to "" and are
				// skipped.
				case "": break;
				default: throw new IllegalArgumentException("unknown step: "+t_step);
			}
		}
	}
}
