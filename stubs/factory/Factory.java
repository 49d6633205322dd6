// Stand-in for Dagger's internal Factory, a Provider (datatransport's copy; no registry serves it).
package factory;

public interface Factory extends inject.Provider {
}
