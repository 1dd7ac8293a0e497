package com.melnonex.osom;

import java.awt.*;
import java.awt.event.*;
import java.awt.image.BufferedImage;
import java.io.*;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import javax.swing.*;

// Stands in for the phone host (BBGame): a 640x960 desktop window whose canvas is the screen, or headless
// drawing into an image driven by Step() for tests. Reads data from the class path ("data/..."), keeps
// the saved state and monkey://internal/ files in the folder System.getProperty("osom.internal").
class BBGame{
	static BBGame m_game;
	boolean m_window,m_started,m_ended,m_suspended;
	int m_rate,m_exitCode;
	double m_ticks;
	long m_start=System.nanoTime();
	BBGameDelegate m_delegate;
	BufferedImage m_screen=new BufferedImage(640,960,BufferedImage.TYPE_INT_RGB);
	JFrame m_frame;
	JComponent m_view;
	javax.swing.Timer m_timer;
	BBGame(boolean t_window){
		m_window=t_window;
		m_game=this;
	}
	static BBGame Game(){
		return m_game;
	}
	// Real time in window mode; headless, a clock that advances 1000/rate ms per update.
	int Millisecs(){
		return m_window?(int)((System.nanoTime()-m_start)/1000000):(int)m_ticks;
	}
	int Rate(){
		return m_rate>0?m_rate:60;
	}
	void SetUpdateRate(int t_hertz){
		m_rate=t_hertz;
		if(m_timer!=null){
			m_timer.setDelay(1000/Rate());
		}
	}
	void SetDelegate(BBGameDelegate t_delegate){
		m_delegate=t_delegate;
	}
	// "monkey://data/x" -> class path "data/x"; null when missing.
	static InputStream OpenData(String t_path){
		return t_path.startsWith("monkey://data/")?BBGame.class.getClassLoader().getResourceAsStream("data/"+t_path.substring(14)):null;
	}
	String LoadString(String t_path){
		try(InputStream t_in=OpenData(t_path)){
			return t_in==null?"":new String(t_in.readAllBytes(),StandardCharsets.UTF_8);
		}catch(IOException t_e){
			return "";
		}
	}
	// "monkey://internal/<name>" or "<name>" -> that file in the internal folder.
	static File InternalFile(String t_name){
		File t_dir=new File(System.getProperty("osom.internal",System.getProperty("java.io.tmpdir")+File.separator+"osom-internal"));
		t_dir.mkdirs();
		return new File(t_dir,t_name.replace("monkey://internal/",""));
	}
	String LoadState(){
		try{
			return Files.readString(InternalFile("state.json").toPath());
		}catch(IOException t_e){
			return "";
		}
	}
	int SaveState(String t_state){
		try{
			Files.writeString(InternalFile("state.json").toPath(),t_state);
			return 0;
		}catch(IOException t_e){
			return -1;
		}
	}
	// Runs one call into the game. bb_std_lang.error ends it: "" quietly (code 0), a message printed (code 1).
	boolean Call(Runnable t_call){
		if(m_ended){
			return false;
		}
		try{
			t_call.run();
		}catch(ThrowableObject t_e){
			End(0);
		}catch(RuntimeException t_e){
			if(t_e.getClass()==RuntimeException.class){
				System.err.println(t_e.getMessage());
			}else{
				t_e.printStackTrace();
			}
			End(1);
		}
		return !m_ended;
	}
	void End(int t_code){
		m_ended=true;
		m_exitCode=t_code;
		if(m_frame!=null){
			m_timer.stop();
			m_frame.dispose();
		}
		synchronized(this){
			notifyAll();
		}
	}
	// One update (none while suspended) and one render; starts the game first. False once ended.
	boolean Step(){
		if(!m_started){
			m_started=true;
			if(!Call(m_delegate::StartGame)){
				return false;
			}
		}
		if(!m_suspended){
			// A real host's clock follows wall time. Here, headless, time moves only per Step, so
			// 600 Steps at the default 60 Hz count as 10 s however long they take.
			m_ticks+=1000.0/Rate();
			if(!Call(m_delegate::UpdateGame)){
				return false;
			}
		}
		return Call(m_delegate::RenderGame);
	}
	int ExitCode(){
		return m_exitCode;
	}
	BufferedImage Screen(){
		return m_screen;
	}
	// Left mouse button: mouse button 0 and touch 0.
	void PostMouse(float t_x,float t_y,boolean t_down){
		Mouse(t_down?1:2,t_x,t_y);
	}
	void Mouse(int t_event,float t_x,float t_y){
		if(m_started && !m_ended){
			m_delegate.MouseEvent(t_event,0,t_x,t_y);
		}
	}
	void PostKey(int t_key){
		Key(1,t_key);
		Key(2,t_key);
	}
	// Escape (27) is also the phone's back button.
	void Key(int t_event,int t_key){
		if(m_started && !m_ended){
			m_delegate.KeyEvent(t_event,t_key);
			if(t_key==27 && t_event==1){
				Call(m_delegate::BackGame);
			}
		}
	}
	void Suspend(){
		if(m_started && !m_suspended){
			m_suspended=true;
			Call(m_delegate::SuspendGame);
		}
	}
	void Resume(){
		if(m_suspended){
			m_suspended=false;
			Call(m_delegate::ResumeGame);
		}
	}
	// Window mode: opens the window and returns when the game has ended (headless: steps until then).
	void Run(){
		if(!m_window){
			while(Step()){
			}
			return;
		}
		SwingUtilities.invokeLater(()->{
			try{
				Open();
			}catch(HeadlessException t_e){
				System.err.println("No display for the window");
				End(1);
			}
		});
		synchronized(this){
			while(!m_ended){
				try{
					wait();
				}catch(InterruptedException t_e){
					return;
				}
			}
		}
	}
	void Open(){
		m_frame=new JFrame("Osom");
		m_view=new JComponent(){
			@Override
			protected void paintComponent(Graphics t_g){
				t_g.drawImage(m_screen,0,0,getWidth(),getHeight(),null);
			}
		};
		m_view.setPreferredSize(new Dimension(640,960));
		MouseAdapter t_mouse=new MouseAdapter(){
			void On(MouseEvent t_e,int t_event){
				if(t_event==3 || t_e.getButton()==MouseEvent.BUTTON1){
					Mouse(t_event,t_e.getX()*640.0f/m_view.getWidth(),t_e.getY()*960.0f/m_view.getHeight());
				}
			}
			@Override
			public void mousePressed(MouseEvent t_e){On(t_e,1);}
			@Override
			public void mouseReleased(MouseEvent t_e){On(t_e,2);}
			@Override
			public void mouseDragged(MouseEvent t_e){On(t_e,3);}
			@Override
			public void mouseMoved(MouseEvent t_e){On(t_e,3);}
		};
		m_view.addMouseListener(t_mouse);
		m_view.addMouseMotionListener(t_mouse);
		m_frame.addKeyListener(new KeyAdapter(){
			@Override
			public void keyPressed(KeyEvent t_e){Key(1,t_e.getKeyCode()==KeyEvent.VK_ENTER?13:t_e.getKeyCode());}
			@Override
			public void keyReleased(KeyEvent t_e){Key(2,t_e.getKeyCode()==KeyEvent.VK_ENTER?13:t_e.getKeyCode());}
		});
		m_frame.addWindowListener(new WindowAdapter(){
			@Override
			public void windowClosing(WindowEvent t_e){End(0);}
			@Override
			public void windowIconified(WindowEvent t_e){Suspend();}
			@Override
			public void windowDeiconified(WindowEvent t_e){Resume();}
		});
		m_frame.setDefaultCloseOperation(WindowConstants.DO_NOTHING_ON_CLOSE);
		m_frame.add(m_view);
		m_frame.pack();
		m_frame.setVisible(true);
		m_timer=new javax.swing.Timer(1000/Rate(),t_e->{
			if(Step()){
				m_view.repaint();
			}
		});
		m_timer.start();
	}
}
