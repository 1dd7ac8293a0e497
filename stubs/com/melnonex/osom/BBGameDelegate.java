package com.melnonex.osom;

// Stands in for the phone host's delegate type (BBGameDelegate): the calls the host makes into the game.
class BBGameDelegate{
	public void StartGame(){}
	public void SuspendGame(){}
	public void ResumeGame(){}
	public void UpdateGame(){}
	public void RenderGame(){}
	// t_event: 1 down, 2 up (3 move, for the mouse).
	public void KeyEvent(int t_event,int t_key){}
	public void MouseEvent(int t_event,int t_button,float t_x,float t_y){}
	public void BackGame(){}
}
