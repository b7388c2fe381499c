/*
 * A LinearRow whose decrementRef also lowers the variable's usageInRowCount after the base class's
 * bookkeeping.
 */
package unnamed;

import androidx.constraintlayout.solver.SolverVariable;

public class DecrementingRefItem extends LinearRow {
   public DecrementingRefItem(ObjectPools cache) {
      super(cache);
   }

   @Override
   public void decrementRef(SolverVariable solverVariable) {
      super.decrementRef(solverVariable);
      solverVariable.usageInRowCount--;
   }
}
