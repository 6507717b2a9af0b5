int twice(int x) {
  return x * 2;
}

int main() {
  int y = twice
  int z = twice();
}
