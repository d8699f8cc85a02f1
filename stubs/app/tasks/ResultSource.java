// Stand-in for Play services' TaskCompletionSource: task is settled by its owner.
package app.tasks;

public class ResultSource {
    public final G0.o_2 task = new G0.o_2();
}
