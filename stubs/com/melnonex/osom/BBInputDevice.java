package com.melnonex.osom;

// Stands in for the phone's input device (BBInputDevice): key, mouse and touch state. Mouse button b is
// key 1+b, touch i is key 384+i; the left button is also touch 0. Hits count presses since the last update.
class BBInputDevice{
	int[] m_down=new int[512];
	int[] m_hits=new int[512];
	float m_mouseX;
	float m_mouseY;
	float[] m_touchX=new float[32];
	float[] m_touchY=new float[32];
	int KeyDown(int t_key){
		return t_key>=0 && t_key<512?m_down[t_key]:0;
	}
	int KeyHit(int t_key){
		return t_key>=0 && t_key<512?m_hits[t_key]:0;
	}
	void KeyEvent(int t_event,int t_key){
		if(t_key<0 || t_key>=512){
			return;
		}
		if(t_event==1 && m_down[t_key]==0){
			m_down[t_key]=1;
			m_hits[t_key]++;
		}else if(t_event==2){
			m_down[t_key]=0;
		}
	}
	void MouseEvent(int t_event,int t_button,float t_x,float t_y){
		m_mouseX=t_x;
		m_mouseY=t_y;
		if(t_button==0){
			m_touchX[0]=t_x;
			m_touchY[0]=t_y;
			KeyEvent(t_event,384);
		}
		KeyEvent(t_event,1+t_button);
	}
	void EndUpdate(){
		java.util.Arrays.fill(m_hits,0);
	}
}
