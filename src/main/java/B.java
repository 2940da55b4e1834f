/**
 * Holds an id and a cell size of one eighth of the smaller screen side.
 */
class B
{
	int i = -1, cell;

	void A(int id)
	{
		i = id;
		cell = Math.min(Townsmen5.tc, Townsmen5.uc) / 8;
	}
}
