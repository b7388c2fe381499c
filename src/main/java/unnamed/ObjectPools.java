/*
 * Creates two object pools, each constructed with 256, one for LinearRow and one for
 * SolverVariable, plus a 32-slot SolverVariable array.
 */
package unnamed;

/**
 * Pools of rows and solver variables.
 */
public class ObjectPools {

	public ObjectPool<LinearRow> primaryPool;
	public ObjectPool<SolverVariable> secondaryPool;
	public SolverVariable[] slots;

	public ObjectPools() {
		primaryPool = new ObjectPool<>(256);
		secondaryPool = new ObjectPool<>(256);
		slots = new SolverVariable[32];
	}

}
