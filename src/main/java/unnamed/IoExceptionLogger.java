/*
 * Runnable that, when run, shows an IOException's toString text through
 * ProjectGenerator.showToast.
 */
package unnamed;

import java.io.IOException;

class IoExceptionLogger implements Runnable {

	@Override
	public void run() {
		ProjectGenerator.showToast(exception.toString());
	}
	
	IoExceptionLogger(IOException ex) {
		this.exception = ex;
	}
	
	private final IOException exception;
}
