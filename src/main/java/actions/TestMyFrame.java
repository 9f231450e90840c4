package actions;

public class TestMyFrame {
	public static void main(String[] args) {
		//the title will appear at the top of the frame
		MyFrame f = new MyFrame("An empty Frame");
		// Nothing is added to the frame, so only its title and frame decoration are visible.
		f.setVisible(true);
		//Now, see if you can properly close the window just like in
		//a native app.
	}
}
