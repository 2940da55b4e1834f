/*
 * Drives the MIDlet inside a headless emulator and checks startup, drawing, cursor keys, pausing,
 * resizing and shutdown through the game's and view's fields. All the tests share one instance,
 * and nap gives the threads half a second to act.
 */
import static org.junit.Assert.*;

import javax.microedition.lcdui.Canvas;
import javax.microedition.lcdui.Image;
import org.junit.*;

public class GameTest
{
	static Townsmen5 g;
	static GameView v;

	static void nap() throws Exception
	{
		Thread.sleep(500);
	}

	@BeforeClass
	public static void starts() throws Exception
	{
		org.microemu.app.Headless.main(new String[] {"--usesystemclassloader", "Townsmen5"});
		g = (Townsmen5) org.microemu.MIDletBridge.getCurrentMIDlet();
		v = g.view;
		nap();
		// After start the cursor sits at mid-width and pA is still -1.
		assertTrue(g.hA == Townsmen5.tc && g.nA == g.hA / 2 && g.pA == -1 && g.art != null);
	}

	@AfterClass
	public static void stops() throws Exception
	{
		g.destroyApp(true);
		nap();
		int t = g.state.tick;
		nap();
		// Once destroyed, the tick must stop moving.
		assertEquals(t, g.state.tick);
	}

	@Test
	public void draws() throws Exception
	{
		v.hideNotify();
		// Tick 0 passes the blink test, so the outline is drawn.
		g.state.tick = 0;
		Image i = Image.createImage(g.hA, g.iA);
		v.paint(i.getGraphics());
		int[] p = new int[2];
		i.getRGB(p, 0, 2, g.nA, g.oA + 1, 2, 1);
		// The outline's left edge must be opaque black and the pixel one inside it white.
		assertArrayEquals(new int[] {0xff000000, -1}, p);
		// A key press resumes the game paused by hideNotify.
		v.keyPressed(0);
	}

	@Test
	public void keys() throws Exception
	{
		g.F(0);
		nap();
		int x = g.nA, h = g.nd.cell, r = v.getKeyCode(Canvas.RIGHT);
		g.wC = true;
		v.keyPressed(r);
		assertFalse(g.wC);
		v.keyRepeated(r);
		assertTrue(g.wC);
		v.keyReleased(r);
		v.keyRepeated(-5);
		assertFalse(g.wC);
		assertEquals(x + 2 * h, g.nA);
		for(int k = 0; k < 20; k++) v.keyPressed(r);
		// Twenty presses leave the cursor at the last cell that fits whole.
		assertTrue(g.nA + h <= g.hA && g.nA + 2 * h > g.hA);
	}

	@Test
	public void pauses() throws Exception
	{
		v.hideNotify();
		int t = g.state.tick;
		nap();
		assertEquals(t, g.state.tick);
		v.keyPressed(0);
		nap();
		assertNotEquals(t, g.state.tick);
	}

	@Test
	public void resizes() throws Exception
	{
		v.sizeChanged(160, 240);
		nap();
		// 160 / 8 gives cell 20, and the cursor recentres at 80.
		assertTrue(Townsmen5.tc == 160 && g.hA == 160 && g.nd.cell == 20 && g.nA == 80);
		g.F(27);
		nap();
		assertTrue(g.nd.i == 27 && g.j == 0);
		g.F(111);
		nap();
		v.sizeChanged(240, 320);
		nap();
		assertTrue(g.nd.cell == 30 && g.nA == 80);
	}

	@Test
	public void state()
	{
		for(byte b : g.state.slots) assertEquals(-1, b);
		assertEquals(-1, g.state.selected);
	}
}
