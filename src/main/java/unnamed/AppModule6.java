/*
 * Holds the UserSettings that factories read through the dependencies field.
 */
package unnamed;

public final class AppModule6 
{
	public AppModule6(UserSettings dependencies) 
	{
		this.dependencies = dependencies;
	}
	
	UserSettings dependencies;
}
