// Stand-in for a kind class only leftovers use (SourceProvider kind 20's descriptor builder): its constructor.
package app.core;

public class BuilderAction {
    public BuilderAction(int kind, Object arg) {
    }
}
