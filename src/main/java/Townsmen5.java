/*
 * Runs a MIDlet whose canvas shows optional art and a cursor that moves one cell per key. startApp
 * builds the view and its thread only once, then F stores the set and starts an update thread. A
 * shared GameState carries the pause flag and the frame tick, which TA advances, L reads and NA
 * clears.
 */
import javax.microedition.lcdui.Canvas;
import javax.microedition.lcdui.Display;
import javax.microedition.lcdui.Graphics;
import javax.microedition.lcdui.Image;
import javax.microedition.midlet.MIDlet;

public class Townsmen5 extends MIDlet
{
	static int tc, uc;
	int hA, iA, j, eA, fA, zc, nA, oA, pA = -1, qA = -1;
	boolean wC;
	B nd = new B();
	GameState state = new GameState();
	GameView view;
	Image art;

	public void startApp()
	{
		// The null check keeps a resume after pauseApp from starting a second view thread.
		if(view == null)
		{
			view = new GameView(this, 0, 0);
			new Thread(view).start();
			F(j);
		}
		state.paused = false;
		Display.getDisplay(this).setCurrent(view);
	}

	public void pauseApp()
	{
		state.paused = true;
	}

	public void destroyApp(boolean unconditional)
	{
		view.running = false;
	}

	void F(int s)
	{
		eA = s;
		zc = 1;
		new UpdateThread(this).start();
	}

	static void A(Townsmen5 game, int set)
	{
		try
		{
			// Set 3 loads /3.png, for example.
			game.art = Image.createImage("/" + set + ".png");
		}
		catch(Exception e)
		{
			// a set with no image keeps the art it had
		}
	}

	static void B(Townsmen5 game, int s)
	{
		game.nd.A(s);
		game.pA = game.hA / 2;
		game.qA = game.iA / 2;
	}

	void TA()
	{
		// The tick holds still while paused, which freezes the blink.
		if(!state.paused) state.tick++;
	}

	void L(Graphics g)
	{
		g.setColor(0xffffff);
		g.fillRect(0, 0, hA, iA);
		if(art != null) g.drawImage(art, 0, 0, Graphics.TOP | Graphics.LEFT);
		g.setColor(0);
		// the cursor blinks: hidden in every other run of four frames
		if(zc == 0 && (state.tick & 4) == 0)
		{
			if(wC) g.fillRect(nA, oA, nd.cell, nd.cell);
			else g.drawRect(nA, oA, nd.cell - 1, nd.cell - 1);
		}
	}

	void NA(int key)
	{
		if(state.paused)
		{
			state.paused = false;
			return;
		}
		int a = view.getGameAction(key), h = nd.cell;
		// move one cell, keeping the whole cursor inside the drawing area
		if(a == Canvas.LEFT && nA >= h) nA -= h;
		// With hA 160 and h 20, the cursor stops at nA 140.
		if(a == Canvas.RIGHT && nA + 2 * h <= hA) nA += h;
		if(a == Canvas.UP && oA >= h) oA -= h;
		if(a == Canvas.DOWN && oA + 2 * h <= iA) oA += h;
	}

	void OA(int key)
	{
		wC = false;
	}
}
