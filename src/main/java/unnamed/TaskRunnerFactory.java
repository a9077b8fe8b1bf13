/*
 * Supplies a TaskRunner by creating a new TaskRunnerImpl on each get(), the same class
 * BackgroundExecutorFactory returns for BackgroundExecutor.
 */
package unnamed;

public final class TaskRunnerFactory implements Factory<TaskRunner> 
{
	private final AppModule6 module;

	@Override
	public TaskRunner get() 
	{
		return new TaskRunnerImpl();
	}

	private TaskRunnerFactory(AppModule6 module) 
	{
		assert module != null;
		this.module = module;
	}

	public static Factory<TaskRunner> create(AppModule6 module) 
	{
		return new TaskRunnerFactory(module);
	}
}
