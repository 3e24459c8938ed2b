// Stand-in for the AppLovin SDK task manager (the type of j.n): runs a task on the calling thread.
package com.applovin.impl.sdk.d;

public class TaskRunner {
    public void a(a task) {
        task.run();
    }
}
