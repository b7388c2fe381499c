/*
 * Holds one row of a linear solver, read as subject = constant + the sum of coefficient times
 * variable, with the coefficients kept in a VariableTable. The create methods put a constraint's
 * terms into the table and return this for chaining. addError and addErrorTerms add weighted error
 * variables. pivot makes another variable the subject by rescaling every entry, and toString
 * prints the row in that equation form.
 */
package unnamed;

public class LinearRow implements Solver.Row {
    /**
     * Coefficients keyed by variable, read both by index and as a linked list through head and
     * next.
     */
    public final VariableTable table;
    /**
     * The row's subject, shown left of the equals sign, or null when the row has none.
     */
    public SolverVariable variable = null;
    public float constant = 0.0f;
    public boolean locked = false;
    public boolean dirty;

    @Override
    public void addError(SolverVariable error) {
        // Strength picks the weight, each level 1000 times the last: strength 1 gives 1, 2 gives
        // 1e3, 3 gives 1e6, 4 gives 1e9 and 5 gives 1e12. Any other value falls back to 1.
        int strength = error.strength;
        float value = 1.0f;
        if (strength != 1) {
            if (strength == 2) {
                value = 1000.0f;
            } else if (strength == 3) {
                value = 1000000.0f;
            } else if (strength == 4) {
                value = 1.0E9f;
            } else if (strength == 5) {
                value = 1.0E12f;
            }
        }
        this.table.put(error, value);
    }

    public LinearRow(ObjectPools pool) {
        this.table = new VariableTable(this, pool);
    }

    public void pivot(SolverVariable solverVariable) {
        SolverVariable solverVariable2 = this.variable;
        // The old subject moves into the terms with coefficient -1, turning the row into 0 =
        // constant + terms - old subject.
        if (solverVariable2 != null) {
            this.table.put(solverVariable2, -1.0f);
            this.variable = null;
        }
        // Solving 0 = constant + c·v + rest for v gives v = (constant + rest) / -c, hence the
        // divisor -c. Example: c = -2, constant 4 and a term 6x give factor 2 and v = 2 + 3x.
        float factor = this.table.remove(solverVariable, true) * -1.0f;
        this.variable = solverVariable;
        // A factor of exactly 1 would leave every value unchanged, so the rescale is skipped.
        if (factor != 1.0f) {
            this.constant /= factor;
            VariableTable variableTable = this.table;
            int i = variableTable.head;
            int i2 = 0;
            while (true) {
                // Walks the linked entries from head, stopping at the list end or after count
                // entries, and divides each coefficient by the factor.
                if (i == -1 || i2 >= variableTable.count) {
                    return;
                }
                float[] fArr = variableTable.values;
                fArr[i] = fArr[i] / factor;
                i = variableTable.next[i];
                i2++;
            }
        }
    }

    @Override
    public String toString() {
        boolean hasTerms = true;
        // A null subject prints as 0 on the left side.
        String concatStrings = StringBuilders.concatStrings((this.variable == null ? StringBuilders.newBuilderWithTwo("", "0") : StringBuilders.newBuilderFrom("").append(this.variable)).toString(), " = ");
        if (this.constant != 0.0f) {
            concatStrings = StringBuilders.newBuilderFrom(concatStrings).append(this.constant).toString();
        } else {
            // A zero constant is omitted and counts as nothing printed yet, so the first term gets
            // no leading plus.
            hasTerms = false;
        }
        int count = this.table.count;
        for (int i2 = 0; i2 < count; i2++) {
            SolverVariable term = this.table.getVariable(i2);
            if (term != null) {
                float coefficient = this.table.getValue(i2);
                if (coefficient != 0.0f) {
                    String name = term.toString();
                    // The first printed term shows only a minus for a negative coefficient. Later
                    // terms get a spaced plus or minus, and the printed magnitude loses its sign.
                    if (!hasTerms) {
                        if (coefficient < 0.0f) {
                            concatStrings = StringBuilders.newBuilderFrom(concatStrings).append("- ").toString();
                            coefficient *= -1.0f;
                        }
                    } else if (coefficient > 0.0f) {
                        concatStrings = StringBuilders.newBuilderFrom(concatStrings).append(" + ").toString();
                    } else {
                        concatStrings = StringBuilders.newBuilderFrom(concatStrings).append(" - ").toString();
                        coefficient *= -1.0f;
                    }
                    // A magnitude of exactly 1 prints the name alone; other magnitudes print the
                    // number, a space, then the name.
                    if (coefficient == 1.0f) {
                        concatStrings = StringBuilders.appendTwoStrings(new StringBuilder(), concatStrings, name);
                    } else {
                        StringBuilder builder = new StringBuilder();
                        builder.append(concatStrings);
                        builder.append(coefficient);
                        concatStrings = StringBuilders.appendTwoStrings(builder, " ", name);
                    }
                    hasTerms = true;
                }
            }
        }
        // With no constant and no nonzero term the right side would be empty, so 0.0 is appended.
        return !hasTerms ? StringBuilders.concatStrings(concatStrings, "0.0") : concatStrings;
    }

    public LinearRow addErrorTerms(Solver solver, int i) {
        // Opposite signs let the pair of error variables absorb a deviation in either direction.
        // The same int goes to both creations.
        this.table.put(solver.createErrorVariable(i, "ep"), 1.0f);
        this.table.put(solver.createErrorVariable(i, "em"), -1.0f);
        return this;
    }

    // Builds -first + second + slack, with all signs flipped when the margin is negative.
    public LinearRow createRowWithPositiveSlack(SolverVariable first, SolverVariable second, SolverVariable slack, int margin) {
        // Example: margin -8 stores 8 in the constant and writes first +1, second -1, slack -1.
        // Margin 0 leaves the constant as it was.
        boolean inverse = false;
        if (margin != 0) {
            if (margin < 0) {
                margin *= -1;
                inverse = true;
            }
            this.constant = margin;
        }
        if (!inverse) {
            this.table.put(first, -1.0f);
            this.table.put(second, 1.0f);
            this.table.put(slack, 1.0f);
        } else {
            this.table.put(first, 1.0f);
            this.table.put(second, -1.0f);
            this.table.put(slack, -1.0f);
        }
        return this;
    }

    public LinearRow createRowWithRatio(SolverVariable first, SolverVariable second, SolverVariable third, SolverVariable fourth, float ratio) {
        // Puts -first + second + ratio·third - ratio·fourth and leaves the constant untouched.
        // With ratio 0.5 the last two coefficients are 0.5 and -0.5.
        this.table.put(first, -1.0f);
        this.table.put(second, 1.0f);
        this.table.put(third, ratio);
        this.table.put(fourth, -ratio);
        return this;
    }

    public void updateFromRow(Solver.Row row) {
        // Any row other than a LinearRow leaves this row unchanged. Otherwise the subject is
        // cleared and each entry of the other table is added in index order.
        if (row instanceof LinearRow) {
            LinearRow linearRow = (LinearRow) row;
            this.variable = null;
            this.table.clear();
            for (int i = 0; i < linearRow.table.count; i++) {
                SolverVariable term = linearRow.table.getVariable(i);
                float value = linearRow.table.getValue(i);
                this.table.add(term, value, true);
            }
        }
    }

    // Builds -first + second - slack, with all signs flipped when the margin is negative.
    public LinearRow createRowWithNegativeSlack(SolverVariable first, SolverVariable second, SolverVariable slack, int margin) {
        // Follows the same sign rule as the positive-slack variant with the slack negated. Margin
        // 5 gives constant 5 with first -1, second +1, slack -1.
        boolean inverse = false;
        if (margin != 0) {
            if (margin < 0) {
                margin *= -1;
                inverse = true;
            }
            this.constant = margin;
        }
        if (!inverse) {
            this.table.put(first, -1.0f);
            this.table.put(second, 1.0f);
            this.table.put(slack, -1.0f);
        } else {
            this.table.put(first, 1.0f);
            this.table.put(second, -1.0f);
            this.table.put(slack, 1.0f);
        }
        return this;
    }

    public LinearRow createRowWithMidpoint(SolverVariable first, SolverVariable second, SolverVariable third, SolverVariable fourth, float offset) {
        // Example: offset 10 gives 0.5·third + 0.5·fourth - 0.5·first - 0.5·second with constant
        // -10, which is the difference of the two pairs' averages.
        this.table.put(third, 0.5f);
        this.table.put(fourth, 0.5f);
        this.table.put(first, -0.5f);
        this.table.put(second, -0.5f);
        this.constant = -offset;
        return this;
    }
}
