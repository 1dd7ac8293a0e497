package com.melnonex.osom;

// Stands in for the runtime's native thread: Start() runs Run__() on a Java thread.
class BBThread{
	volatile boolean m_running;
	public void Start(){
		m_running=true;
		new Thread(()->{
			try{
				Run__();
			}finally{
				m_running=false;
			}
		}).start();
	}
	public boolean IsRunning(){
		return m_running;
	}
	public void Run__(){
	}
}
