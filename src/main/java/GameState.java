/*
 * Holds the game's mutable fields with their starting values: stage starts at 1, limit at 20 and
 * selected at -1, and the constructor sets every slot to -1.
 */
import java.util.Vector;

public class GameState {
	byte mode, stage = 1;
	byte counter;
	byte flags;
	byte phase = 0;
	short[] values = new short[3];
	short[] offsets = new short[3];
	int[] scores = new int[13];
	short speed;
	byte limit = 20;
	short left, top, right, bottom;
	Vector items = new Vector();
	B first, second;
	byte[] slots = new byte[16];
	byte level, timer, tick;
	byte selected = -1;
	boolean paused = false;
	boolean dirty = false;
	boolean active = false;
	
	public GameState() {
		// init slots
		int idx = slots.length;
		while (--idx >= 0) slots[idx] = -1;
	}
}
