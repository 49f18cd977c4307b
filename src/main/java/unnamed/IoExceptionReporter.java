/*
 * Runnable that, when run, shows an IOException's toString text through
 * ProjectGenerator.showToast.
 */
package unnamed;

import java.io.IOException;

class IoExceptionReporter implements Runnable {

	@Override
	public void run() {
		ProjectGenerator.showToast(exception.toString());
	}
	
	IoExceptionReporter(IOException ioe) {
		this.exception = ioe;
	}
	
	private final IOException exception;
}
