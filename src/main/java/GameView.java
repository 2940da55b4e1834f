/*
 * A full-screen canvas that passes painting and key events to the Townsmen5 object and runs a
 * frame loop in run. Each pass calls game.TA and repaints synchronously while repaint is true,
 * then sleeps so that passes start at least 100 ms apart. Setting running to false ends the loop
 * after the current pass.
 */
import com.nokia.mid.ui.FullCanvas;

import javax.microedition.lcdui.Graphics;

public class GameView extends FullCanvas implements Runnable
{
	private Townsmen5 game;
	public boolean running = true;
	public boolean repaint = true;
	private long lastTime;

	public GameView(Townsmen5 game, int width, int height)
	{
		setFullScreenMode(true);
		this.game = game;
		// The size comes from getWidth and getHeight after full-screen mode is set, not from the
		// constructor arguments. It is stored both statically and on the game.
		Townsmen5.tc = getWidth();
		Townsmen5.uc = getHeight();
		this.game.hA = Townsmen5.tc;
		this.game.iA = Townsmen5.uc;
	}

	public void paint(Graphics g)
	{
		game.L(g);
	}

	protected void keyPressed(int keyCode)
	{
		game.wC = false;
		game.NA(keyCode);
	}

	protected void keyRepeated(int keyCode)
	{
		// Repeats of codes -5, -6 and -7 and of the '5', '0' and '*' keys are dropped. Other
		// repeats reach NA with wC true, and keyPressed clears it.
		if(keyCode != -5 && keyCode != -6 && keyCode != -7 && keyCode != '5' && keyCode != '0' && keyCode != '*')
		{
			game.wC = true;
			game.NA(keyCode);
		}
	}

	protected void keyReleased(int keyCode)
	{
		game.OA(keyCode);
	}

	public void run()
	{
		while(true)
		{
			if(repaint)
			{
				game.TA();
				repaint();

				try
				{
					serviceRepaints();
				}
				catch(Exception e)
				{
					;
				}
			}

			// keep each frame at least 100 ms long
			long elapsed = System.currentTimeMillis() - lastTime;
			if(elapsed < 100L)
			{
				try
				{
					Thread.sleep(100L - elapsed);
				}
				catch(Exception e)
				{
					;
				}
			}

			// Taken after the sleep, so the next pass measures its time from here.
			lastTime = System.currentTimeMillis();
			if(!running)
			{
				return;
			}
		}
	}

	public void hideNotify()
	{
		game.pauseApp();
	}

	public void showNotify()
	{
	}

	public void sizeChanged(int width, int height)
	{
		Townsmen5.tc = width;
		Townsmen5.uc = height;
		game.hA = Townsmen5.tc;
		game.iA = Townsmen5.uc;

		// When nd.i is 111, nd.A(111) runs in place of the repaint and the call to F with j.
		if(game.nd.i == 111)
		{
			game.nd.A(111);
		}
		else
		{
			repaint();
			game.F(game.j);
		}
	}
}
