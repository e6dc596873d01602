// Stand-in for an ad SDK's background task: executing it runs its body.
package app.tasks;

public class AdTask {
  public final Runnable body;

  public AdTask(Runnable body) {
    this.body = body;
  }

  public static void execute(AdTask task) {
    task.body.run();
  }
}
