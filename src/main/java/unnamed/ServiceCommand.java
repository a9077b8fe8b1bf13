package unnamed;

/**
 * A unit of work that the vehicle and account services hand to the task runner: run sends the
 * request, retry may send it again.
 */
public interface ServiceCommand extends Runnable {

    void retry();
}
