package ir.milanix.nbdriver;

/**
 * Hilt entry point through which MilanixApp receives its injected fields.
 */
public interface MilanixApp_GeneratedInjector {
  void injectMilanixApp(MilanixApp milanixApp);
}
