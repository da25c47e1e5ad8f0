// Stand-in for the app's customised Tencent TUICalling component: the kind of consultation call.
// FACE is an offline face-to-face meeting, which places no call.
package calling;

public enum CallMediaType {
    AUDIO, VIDEO, FACE
}
