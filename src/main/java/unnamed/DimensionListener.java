/*
 * Receives a width and height pair and shows it in the designer's main text, so 200 and 48 become
 * Width=200px, Height=48px.
 */
package unnamed;

import com.melratix.aide.helper.BackgroundXMLActivity;

public class DimensionListener implements PairCallback { 
	private final BackgroundXMLActivity activity ;
	
	public void accept(int width, int height) {
	       BackgroundXMLActivity.getMainText(activity).setText("Width="+width+"px, Height="+height+"px");
	}
	public DimensionListener(BackgroundXMLActivity a){
	    this.activity = a;
	}
}
