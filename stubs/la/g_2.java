// Stand-in for kotlinx.serialization's SerialDescriptor (not a dependency): a type only, for SourceProvider.
package la;

public interface g_2 {
}
