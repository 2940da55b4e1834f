/**
 * Runs Townsmen5.A and B on the game, moves pending pA and qA (when not -1) into nA and oA, and
 * copies eA to j unless it is 27.
 */
class UpdateThread extends Thread
{
	private final Townsmen5 game;

	UpdateThread(Townsmen5 game)
	{
		this.game = game;
	}

	public void run()
	{
		Townsmen5.A(game, game.fA);
		Townsmen5.B(game, game.eA);
		game.zc = 0;

		if(game.pA != -1)
		{
			game.nA = game.pA;
			game.pA = -1;
		}

		if(game.qA != -1)
		{
			game.oA = game.qA;
			game.qA = -1;
		}

		if(game.eA != 27)
		{
			game.j = game.eA;
		}
	}
}
