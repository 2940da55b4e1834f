class B
{
	int i = -1, h;

	void A(int id)
	{
		i = id;
		h = Math.min(Townsmen5.tc, Townsmen5.uc) / 8;
	}
}
